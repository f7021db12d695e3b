/*
 * Defines a single-method callback that hands an Android MotionEvent to implementers.
 */
package org.cocos2dx.lib;

import android.view.MotionEvent;

public interface Cocos2dxonTouchEventBack {
	
	/**
	 * Returns void, so implementers cannot report whether they consumed the event.
	 */
	void onTouchEventBack(final MotionEvent pMotionEvent);
}
