/*
 * Describes one scheme or article: body text, pictures, title, three exercise strings, difficulty,
 * expected time, fitting skill lists and a nested Summary of usage counts. hotArticleList holds
 * further SchemeBo objects of the same shape, so one object can carry related articles, and each
 * of those can carry its own nested list. The id-only constructor builds a stub that carries just
 * the identifier, with every other field left at its default. articleType is plain text that
 * SchemeArticleType.getNameByValue can turn into a display name.
 */
package com.welranex.cognition.common.http.bean.scheme;

import java.util.List;

public class SchemeBo {
    private String articleContent;
    private String articlePic;
    /**
     * Held as a string. SchemeArticleType only knows "proposal" and "article", and it maps any
     * other value to a null name.
     */
    private String articleType;
    /**
     * Primitive int, so a missing value reads as 0 rather than null.
     */
    private int difficulty;
    private String exerciseOne;
    private String exerciseThree;
    private String exerciseTwo;
    private String expectedTime;
    private String fengmianPic;
    /**
     * Kept beside fittingExecutiveSkills as a separate list; nothing here checks that the two
     * lists have the same length or order.
     */
    private List<String> fittingExecutiveSkillNames;
    private List<String> fittingExecutiveSkills;
    /**
     * Self-referencing list; it is null, not empty, when the JSON omits it.
     */
    private List<SchemeBo> hotArticleList;
    private String id;
    /**
     * An int flag that defaults to 0 when absent; its values are not checked here.
     */
    private int isOpenTask;
    private Summary summary;
    private String thumbnailPic;
    private String title;


    public SchemeBo(){}

    /**
     * Sets only id, for callers that need a reference to a scheme without its content.
     */
    public SchemeBo(String id){
        this.id=id;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticlePic() {
        return articlePic;
    }

    public void setArticlePic(String articlePic) {
        this.articlePic = articlePic;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public String getExerciseOne() {
        return exerciseOne;
    }

    public void setExerciseOne(String exerciseOne) {
        this.exerciseOne = exerciseOne;
    }

    public String getExerciseThree() {
        return exerciseThree;
    }

    public void setExerciseThree(String exerciseThree) {
        this.exerciseThree = exerciseThree;
    }

    public String getExerciseTwo() {
        return exerciseTwo;
    }

    public void setExerciseTwo(String exerciseTwo) {
        this.exerciseTwo = exerciseTwo;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public String getFengmianPic() {
        return fengmianPic;
    }

    public void setFengmianPic(String fengmianPic) {
        this.fengmianPic = fengmianPic;
    }

    public List<String> getFittingExecutiveSkillNames() {
        return fittingExecutiveSkillNames;
    }

    public void setFittingExecutiveSkillNames(List<String> fittingExecutiveSkillNames) {
        this.fittingExecutiveSkillNames = fittingExecutiveSkillNames;
    }

    public List<String> getFittingExecutiveSkills() {
        return fittingExecutiveSkills;
    }

    public void setFittingExecutiveSkills(List<String> fittingExecutiveSkills) {
        this.fittingExecutiveSkills = fittingExecutiveSkills;
    }

    public List<SchemeBo> getHotArticleList() {
        return hotArticleList;
    }

    public void setHotArticleList(List<SchemeBo> hotArticleList) {
        this.hotArticleList = hotArticleList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsOpenTask() {
        return isOpenTask;
    }

    public void setIsOpenTask(int isOpenTask) {
        this.isOpenTask = isOpenTask;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public String getThumbnailPic() {
        return thumbnailPic;
    }

    public void setThumbnailPic(String thumbnailPic) {
        this.thumbnailPic = thumbnailPic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Usage statistics for the article. It is a non-static inner class, so direct construction
     * needs an enclosing SchemeBo, and summary stays null when the JSON has none.
     */
    public class Summary {

        private String articleId;
        private String createTaskNumberOfMyChilds;
        /**
         * Int flag, read as 0 when absent.
         */
        private int delFlag;
        /**
         * The counts and the star score are held as strings, so any sorting or arithmetic on them
         * needs parsing first.
         */
        private String numberOfCollections;
        private String numberOfCreateTask;
        private String numberOfReading;
        private String numberOfShare;
        private String starScore;
        /**
         * Primitive boolean, so a missing value reads as false.
         */
        private boolean hasCollectioned;

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getCreateTaskNumberOfMyChilds() {
            return createTaskNumberOfMyChilds;
        }

        public void setCreateTaskNumberOfMyChilds(String createTaskNumberOfMyChilds) {
            this.createTaskNumberOfMyChilds = createTaskNumberOfMyChilds;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * The accessor name isHasCollectioned is built from the whole field name hasCollectioned.
         */
        public boolean isHasCollectioned() {
            return hasCollectioned;
        }

        public void setHasCollectioned(boolean hasCollectioned) {
            this.hasCollectioned = hasCollectioned;
        }

        public String getNumberOfCollections() {
            return numberOfCollections;
        }

        public void setNumberOfCollections(String numberOfCollections) {
            this.numberOfCollections = numberOfCollections;
        }

        public String getNumberOfCreateTask() {
            return numberOfCreateTask;
        }

        public void setNumberOfCreateTask(String numberOfCreateTask) {
            this.numberOfCreateTask = numberOfCreateTask;
        }

        public String getNumberOfReading() {
            return numberOfReading;
        }

        public void setNumberOfReading(String numberOfReading) {
            this.numberOfReading = numberOfReading;
        }

        public String getNumberOfShare() {
            return numberOfShare;
        }

        public void setNumberOfShare(String numberOfShare) {
            this.numberOfShare = numberOfShare;
        }

        public String getStarScore() {
            return starScore;
        }

        public void setStarScore(String starScore) {
            this.starScore = starScore;
        }
    }

}
