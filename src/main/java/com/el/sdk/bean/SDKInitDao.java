/*
 * Models an initialization response as an int status, an info string and a nested DataBean
 * payload, all filled only through setters. Nothing is checked on assignment: an unset status
 * reads 0 and unset data or info reads null. A caller should therefore test status and data for
 * null before reaching into the payload.
 */
package com.el.sdk.bean;

/**
 * SDK初始化返回值
 */

public class SDKInitDao {
    private DataBean data;
    private String info;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Nested static class, so it can be created without an outer SDKInitDao instance. Its fields
     * are snake_case, and the getters and setters keep that spelling (getApp_key, setKf_url), so
     * renaming a field also means renaming its accessors.
     */
    public static class DataBean {

        private String agreement_url;
        private String app_key;
        /**
         * buoy_switch and indulge_switch are ints rather than booleans; an unset value reads 0,
         * the same as an explicit 0.
         */
        private int buoy_switch;
        private String game_name;
        private int indulge_switch;
        private String kf_url;
        private String privacy_url;

        public String getAgreement_url() {
            return agreement_url;
        }

        public String getApp_key() {
            return app_key;
        }

        public int getBuoy_switch() {
            return buoy_switch;
        }

        public String getGame_name() {
            return game_name;
        }

        public int getIndulge_switch() {
            return indulge_switch;
        }

        public String getKf_url() {
            return kf_url;
        }

        public String getPrivacy_url() {
            return privacy_url;
        }

        public void setAgreement_url(String agreement_url) {
            this.agreement_url = agreement_url;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public void setBuoy_switch(int buoy_switch) {
            this.buoy_switch = buoy_switch;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setIndulge_switch(int indulge_switch) {
            this.indulge_switch = indulge_switch;
        }

        public void setKf_url(String kf_url) {
            this.kf_url = kf_url;
        }

        public void setPrivacy_url(String privacy_url) {
            this.privacy_url = privacy_url;
        }
    }
}
