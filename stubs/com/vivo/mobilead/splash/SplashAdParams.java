// Stand-in for the vivo ad SDK's splash request.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    public final String posId;
    public int fetchTimeout;
    public String appTitle;
    public String appDesc;
    public int orientation;

    private SplashAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final SplashAdParams params;

        public Builder(String posId) {
            params = new SplashAdParams(posId);
        }

        public void setFetchTimeout(int timeout) {
            params.fetchTimeout = timeout;
        }

        public void setAppTitle(String title) {
            params.appTitle = title;
        }

        public void setAppDesc(String desc) {
            params.appDesc = desc;
        }

        public void setSplashOrientation(int orientation) {
            params.orientation = orientation;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
