package com.evnerix.du51.business.home.model;

import java.io.Serializable;

/**
 * A shared link; PostActivity receives its DataBean as the Serializable extra "ShareCircleBean".
 */
public class ShareCircleBean {


    /**
     * Serializable so it can travel as an Intent extra; any field added here must be serializable
     * too.
     */
    public static class DataBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
