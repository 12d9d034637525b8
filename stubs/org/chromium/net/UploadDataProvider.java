// Stand-in for Cronet's upload body type (org.chromium.net), named by the served cronet-okhttp
// transport, which needs it to load; no code here uploads through Cronet.
package org.chromium.net;

public abstract class UploadDataProvider {
}
