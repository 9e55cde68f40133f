/*
 * Holds a reply whose payload is a list of BeanMission entries, each with a title, subtitle,
 * description and image URL. BeanData wraps an ArrayList of them, and the outer class wraps
 * BeanData.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class JBeanMission extends JBeanBase implements Serializable {
    /**
     * A fixed UID is declared for the outer class only. The nested classes rely on a computed UID,
     * which changes whenever their fields or signatures change.
     */
    private static final long serialVersionUID = 9141736099278234755L;
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * Nested types implement Serializable, so a populated parent can be Java-serialized.
     */
    public static class BeanData implements Serializable {
        private ArrayList<BeanMission> list;

        public ArrayList<BeanMission> getList() {
            return list;
        }

        public void setList(ArrayList<BeanMission> list) {
            this.list = list;
        }
    }

    public static class BeanMission implements Serializable {
        private String mTitle;  // 标题
        private String mSubTitle;   // 副标题
        private String mMissionInfo; // 任务描述信息
        private String mImgUrl;

        public String getmImgUrl() {
            return mImgUrl;
        }

        public String getmMissionInfo() {
            return mMissionInfo;
        }

        public String getmSubTitle() {
            return mSubTitle;
        }

        public String getmTitle() {
            return mTitle;
        }

        /**
         * Setters return this so calls chain, for example new
         * BeanMission().setmTitle(t).setmSubTitle(s). Because they do not return void, tools that
         * expect JavaBean-style setters may not recognise them.
         */
        public BeanMission setmImgUrl(String mImgUrl) {
            this.mImgUrl = mImgUrl;
            return this;
        }

        public BeanMission setmMissionInfo(String mMissionInfo) {
            this.mMissionInfo = mMissionInfo;
            return this;
        }

        public BeanMission setmSubTitle(String mSubTitle) {
            this.mSubTitle = mSubTitle;
            return this;
        }

        public BeanMission setmTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }
    }

}
