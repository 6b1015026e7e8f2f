/*
 * Models a question-answer reply in three parts: an emotion block with a robot side and a user
 * side, an intent block with two names and an int code, and a list of results whose values block
 * holds separate Strings for image, news, text, url, video and voice. Each level is a static
 * nested class with plain getters and setters, so a reader walks from the top object down, for
 * example getResults().get(0).getValues().getText(). No method checks or links the parts. Any
 * nested object or the list stays null until set, so each step of such a chain can hit a null.
 */
package com.meldabex.reading.bean;

import java.util.List;

public class SmartQAModel {


    /**
     * emotion : {"robotEmotion":{"a":0,"d":0,"emotionId":0,"p":0},"userEmotion":{"a":0,"d":0,"emotionId":0,"p":0}}
     * intent : {"actionName":"","code":0,"intentName":""}
     * results : [{"groupType":0,"resultType":"","values":{"image":"","news":"","text":"","url":"","video":"","voice":""}}]
     */

    private EmotionBean emotion;
    private IntentBean intent;
    /**
     * results is null rather than empty until set, and getResults hands back this same list, so
     * adding or removing entries through it changes this object.
     */
    private List<ResultsBean> results;

    public EmotionBean getEmotion() {
        return emotion;
    }

    public IntentBean getIntent() {
        return intent;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setEmotion(EmotionBean emotion) {
        this.emotion = emotion;
    }

    public void setIntent(IntentBean intent) {
        this.intent = intent;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * EmotionBean pairs two separate types with identical fields; because RobotEmotionBean and
     * UserEmotionBean share no common type, one cannot be passed where the other is expected, and
     * code reading both sides has to handle each type on its own.
     */
    public static class EmotionBean {
        /**
         * robotEmotion : {"a":0,"d":0,"emotionId":0,"p":0}
         * userEmotion : {"a":0,"d":0,"emotionId":0,"p":0}
         */

        private RobotEmotionBean robotEmotion;
        private UserEmotionBean userEmotion;

        public RobotEmotionBean getRobotEmotion() {
            return robotEmotion;
        }

        public UserEmotionBean getUserEmotion() {
            return userEmotion;
        }

        public void setRobotEmotion(RobotEmotionBean robotEmotion) {
            this.robotEmotion = robotEmotion;
        }

        public void setUserEmotion(UserEmotionBean userEmotion) {
            this.userEmotion = userEmotion;
        }

        /**
         * Each of a, d, emotionId and p is a primitive int that reads 0 until set, so an absent
         * key and a sent 0 cannot be told apart; the setters store any int unchanged.
         */
        public static class RobotEmotionBean {
            /**
             * a : 0
             * d : 0
             * emotionId : 0
             * p : 0
             */

            private int a;
            private int d;
            private int emotionId;
            private int p;

            public int getA() {
                return a;
            }

            public int getD() {
                return d;
            }

            public int getEmotionId() {
                return emotionId;
            }

            public int getP() {
                return p;
            }

            public void setA(int a) {
                this.a = a;
            }

            public void setD(int d) {
                this.d = d;
            }

            public void setEmotionId(int emotionId) {
                this.emotionId = emotionId;
            }

            public void setP(int p) {
                this.p = p;
            }
        }

        /**
         * Same four int fields and the same behaviour as RobotEmotionBean, kept as a distinct
         * class.
         */
        public static class UserEmotionBean {
            /**
             * a : 0
             * d : 0
             * emotionId : 0
             * p : 0
             */

            private int a;
            private int d;
            private int emotionId;
            private int p;

            public int getA() {
                return a;
            }

            public int getD() {
                return d;
            }

            public int getEmotionId() {
                return emotionId;
            }

            public int getP() {
                return p;
            }

            public void setA(int a) {
                this.a = a;
            }

            public void setD(int d) {
                this.d = d;
            }

            public void setEmotionId(int emotionId) {
                this.emotionId = emotionId;
            }

            public void setP(int p) {
                this.p = p;
            }
        }
    }

    /**
     * code is a primitive int and reads 0 when unset, while actionName and intentName read null.
     */
    public static class IntentBean {
        /**
         * actionName :
         * code : 0
         * intentName :
         */

        private String actionName;
        private int code;
        private String intentName;

        public String getActionName() {
            return actionName;
        }

        public int getCode() {
            return code;
        }

        public String getIntentName() {
            return intentName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setIntentName(String intentName) {
            this.intentName = intentName;
        }
    }

    /**
     * groupType reads 0 and resultType reads null when unset; nothing here ties the value of
     * resultType to which fields of values are filled.
     */
    public static class ResultsBean {
        /**
         * groupType : 0
         * resultType :
         * values : {"image":"","news":"","text":"","url":"","video":"","voice":""}
         */

        private int groupType;
        private String resultType;
        private ValuesBean values;

        public int getGroupType() {
            return groupType;
        }

        public String getResultType() {
            return resultType;
        }

        public ValuesBean getValues() {
            return values;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public void setResultType(String resultType) {
            this.resultType = resultType;
        }

        public void setValues(ValuesBean values) {
            this.values = values;
        }

        /**
         * The six Strings are independent: nothing requires exactly one to be filled, and each
         * reads null, not the empty string shown in the sample, until set.
         */
        public static class ValuesBean {
            /**
             * image :
             * news :
             * text :
             * url :
             * video :
             * voice :
             */

            private String image;
            private String news;
            private String text;
            private String url;
            private String video;
            private String voice;

            public String getImage() {
                return image;
            }

            public String getNews() {
                return news;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public String getVideo() {
                return video;
            }

            public String getVoice() {
                return voice;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setNews(String news) {
                this.news = news;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }
        }
    }
}
