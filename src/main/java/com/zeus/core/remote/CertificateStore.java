/*
 * Holds one PEM-encoded certificate and hands it out as a byte stream.
 */
package com.zeus.core.remote;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 内置证书：RequestManager 只信任它。这里是 core server 替身（stubs/test/zeus-server.p12）的证书
 */
final class CertificateStore {

    /**
     * A Base64 body sits between the BEGIN and END lines, with a newline after each line as PEM
     * parsers expect.
     */
    private static final String CERTIFICATE = ""
            + "-----BEGIN CERTIFICATE-----\n"
            + "MIIBXTCCAQOgAwIBAgIIGK8SHbvCoe4wCgYIKoZIzj0EAwIwFDESMBAGA1UEAxMJ\n"
            + "bG9jYWxob3N0MCAXDTI2MTIxMTA0MzczMFoYDzIxMjYxMTE3MDQzNzMwWjAUMRIw\n"
            + "EAYDVQQDEwlsb2NhbGhvc3QwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATcysdP\n"
            + "YFoQ9lFCLXWW07Kxafa5wrPFsAWgy5yfNMhMpdx2OueO9ZfRr5mQ3y/m56JPx/Iv\n"
            + "yu/Bvr9HAFX/aZFDoz0wOzAdBgNVHQ4EFgQUK1xxbnD+jniAs9yQphWqzDgIXngw\n"
            + "GgYDVR0RBBMwEYIJbG9jYWxob3N0hwR/AAABMAoGCCqGSM49BAMCA0gAMEUCIF/e\n"
            + "OUo8wx76m1AHVvJtW1bTQKmejv/0PvUrCF5II15eAiEAonTcj8c98mDCeIbsEvDw\n"
            + "eNYvqEOuhTM3NezoU4Bd6nc=\n"
            + "-----END CERTIFICATE-----\n";

    static InputStream openCertificate() {
        // Each call opens a new stream over the same text, so it can be read more than once;
        // US-ASCII covers every PEM character.
        return new ByteArrayInputStream(CERTIFICATE.getBytes(StandardCharsets.US_ASCII));
    }
}
