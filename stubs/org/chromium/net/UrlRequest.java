// Stand-in for Cronet's request type (org.chromium.net), named by the served cronet-okhttp
// transport, which needs it to load; no code here makes a request through Cronet.
package org.chromium.net;

public abstract class UrlRequest {
    public abstract static class Callback {
    }
}
