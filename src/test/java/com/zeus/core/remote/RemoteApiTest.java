/*
 * Robolectric tests of RemoteApi and ApiClient against ZeusServer. Each test starts the server,
 * builds AppActivity and settles, then sends requests and settles again before checking. Answer
 * records either the data or the error code of one request. received(name) lists the bodies the
 * server got for one endpoint name. The tests cover portrait switches, a repeated entry load,
 * redemption codes, sign-in, payment and report calls, and refusal of a server with another
 * certificate.
 */
package com.zeus.core.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.fennotor.FennoTorSdk;
import com.fennotor.ShadowFennoTorSdk;
import com.zeus.core.callback.Callback;
import com.zeus.core.callback.RequestCallback;
import com.zeus.core.internal.login.model.LoginResult;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.ad.AresAdSdk;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteApiTest {

    /**
     * Kept so tests can read its base address and its received bodies.
     */
    private ZeusServer server;

    /**
     * Keeps what a request answered.
     */
    static class Answer implements RequestCallback, DataCallback<Object> {
        /**
         * Stays null unless onSuccess runs.
         */
        Object data;
        /**
         * Stays 0 unless onFailed runs, so 0 means no failure was reported.
         */
        int errCode;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
        }

        @Override
        public void onFailed(int errCode, String errMsg) {
            this.errCode = errCode;
        }
    }

    @Before
    public void start() throws Exception {
        server = ZeusServer.start();
        Robolectric.buildActivity(AppActivity.class).setup();
        ZeusServer.settle();
    }

    private List<String> received(String name) {
        // An endpoint that got no request yields an empty list, so counts start from zero.
        return server.received.getOrDefault(name, Collections.<String>emptyList());
    }

    @Test
    public void startLoadsEntryThenPortraitWhoseSwitchesOpenFeatures() {
        assertTrue(FennoTorSdk.isOpen("pay_estimate"));
        assertFalse(FennoTorSdk.isOpen("no_such_switch"));
        assertTrue(FennoTorSdk.isOpen("removead"));
        // removead also depends on AresAdSdk's adTip. The finally block restores it because the
        // AresAdSdk instance is shared with later tests.
        AresAdSdk.getInstance().adTip = false;
        try {
            assertFalse(FennoTorSdk.isOpen("removead"));
        } finally {
            AresAdSdk.getInstance().adTip = true;
        }
    }

    @Test
    public void entryAgainIsNotModifiedAndStillGivesEveryAddress() throws Exception {
        // Counting before the call lets the check expect exactly one more not-modified answer.
        int notModified = received("not_modified").size();
        // With the address table cleared, the not-modified reply is still expected to restore,
        // under server.base, an address for every name in ZeusServer.NAMES.
        ApiClient.urls = null;
        Answer answer = new Answer();
        RemoteApi.loadZeusEntry(answer);
        ZeusServer.settle();
        assertEquals(notModified + 1, received("not_modified").size());
        for (String name : ZeusServer.NAMES) {
            assertEquals(server.base, ApiClient.getUrl(name).substring(0, server.base.length()));
        }
    }

    @Test
    public void redeemCodeHandsTheGameItsProductOnceThenTheServersReason() throws Exception {
        // The same code twice, then an unknown code, then an empty one, settling after each so
        // that answers arrive in order. The first use gives product 5, the reuse gives the
        // used-code message, and the last two give the invalid-code message.
        for (String code : new String[] {"PUZZLE2026", "PUZZLE2026", "nosuchcode", ""}) {
            FennoTorSdk.useRedemptionCode(code);
            ZeusServer.settle();
        }
        assertEquals(Arrays.asList("DataCallback(5)", "DataCallback(兑换码已被使用)", "DataCallback(兑换码无效)",
                "DataCallback(兑换码无效)"), ShadowFennoTorSdk.logs("Game"));
        // The Game and GL thread logs must be equal, so every callback the game receives is also
        // logged under the GL thread tag.
        assertEquals(ShadowFennoTorSdk.logs("Game"), ShadowFennoTorSdk.logs("GL thread"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signIn() throws Exception {
        Answer login = new Answer();
        Answer auth = new Answer();
        Answer autoUser = new Answer();
        // Raw casts let Answer be passed where these methods take Callback or DataCallback of
        // other types.
        RemoteApi.userLogin("player-1", (Callback) login);
        JSONObject info = new JSONObject();
        info.put("userId", "u1");
        RemoteApi.userAuth(info, (DataCallback) auth);
        RemoteApi.syncAutoUser("wechat", "wx-1", "auto-1", autoUser);
        ZeusServer.settle();
        assertNotNull(((LoginResult) login.data).getUserId());
        assertEquals(true, ((JSONObject) auth.data).get("authorized"));
        // The sync body is expected as the form fields thirdPlat, thirdId and autoId, in that
        // order.
        assertTrue(received("sync_auto_user").contains("thirdPlat=wechat&thirdId=wx-1&autoId=auto-1"));

        ApiClient.urls = null;
        Answer beforeEntry = new Answer();
        RemoteApi.syncAutoUser("wechat", "wx-1", "auto-1", beforeEntry);
        // With the addresses cleared and no reload, the call fails with 112 without any settle.
        assertEquals(112, beforeEntry.errCode);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paymentOrderStaysUnpaidAndPayReportsAreTaken() throws Exception {
        Answer order = new Answer();
        JSONObject info = new JSONObject();
        info.put("productId", "3");
        RemoteApi.uploadPaymentOrder(info, (DataCallback) order);
        ZeusServer.settle();
        Answer check = new Answer();
        // The order id comes from uploadPaymentOrder's data, and checking it is expected to give
        // unpaid.
        RemoteApi.checkPayResult((String) order.data, (DataCallback) check);
        Answer[] reports = {new Answer(), new Answer(), new Answer()};
        RemoteApi.uploadPayEvent(info, reports[0]);
        RemoteApi.uploadPayResult(info, reports[1]);
        RemoteApi.uploadPayLog(info, reports[2]);
        ZeusServer.settle();
        assertEquals("unpaid", check.data);
        for (Answer report : reports) {
            // An errCode of 0 means that onFailed never ran for the event, result or log report.
            assertEquals(0, report.errCode);
        }
        // The pay log body is expected to be the order JSON exactly as toJSONString writes it.
        assertTrue(received("upload_pay_log").contains(info.toJSONString()));
    }

    @Test
    public void reportsReachTheServerAndRequestsHandBackTheBody() throws Exception {
        // These reports take no callback, so only the bodies the server received show that they
        // arrived. The crack text is expected under the extra field.
        RemoteApi.uploadDeviceInfo("{\"model\":\"robolectric\"}");
        RemoteApi.uploadCrackInfo("patched");
        Answer first = new Answer();
        Answer second = new Answer();
        RemoteApi.sendRequest(ApiClient.getUrl("load_user_portrait"), first);
        RemoteApi.sendRequest2(ApiClient.getUrl("load_user_portrait"), second);
        ZeusServer.settle();
        assertTrue(received("upload_device_info").contains("{\"model\":\"robolectric\"}"));
        assertTrue(received("upload_crack_info").get(0).contains("\"extra\":\"patched\""));
        assertTrue(((String) first.data).contains("portraitData"));
        // sendRequest and sendRequest2 must hand back the same body for the same address.
        assertEquals(first.data, second.data);
    }

    @Test
    public void serverWithAnotherCertificateIsRefused() throws Exception {
        // A second server on port 18444 presents another certificate; the request must fail with
        // -1 and deliver no data.
        ZeusServer other = ZeusServer.startOther(18444);
        Answer answer = new Answer();
        RemoteApi.sendRequest(other.base + "/zeus/load_user_portrait", answer);
        ZeusServer.settle();
        assertNull(answer.data);
        assertEquals(-1, answer.errCode);
    }
}
