/*
 * Holds one profile figure (title, subtitle, level and experience values, image paths, a color
 * code and its skill list) and adds two display helpers. convertSubTitle reflows the subtitle at
 * full-width commas. getFigureColor turns the stored hex text into an Android color int, falling
 * back to a resource color. The class is Serializable, which also needs every element of
 * skillRateVoList to be Serializable, as FigureSkillBo is.
 */
package com.welranex.cognition.common.http.bean.profiles;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import com.welranex.cognition.common.R;

import java.io.Serializable;
import java.util.List;

public class FigureBo implements Serializable {

    /**
     * id : 1
     * title : 观察者
     * subtitle : 你一直保持着对外部环境的好奇心，
     * 喜客观事物，有自己的想法。  Lv6
     * figureColor : FFCD36
     * originImage : ${filePreURL}0201b884-358c-4755-8a1b-4854b8b252a4.png
     * shadowImage : ${filePreURL}5487b964-6ad9-4664-8079-32667bd78ee1.png
     * upgradeDes : 升级到“洞察者”
     * levelShieldImage : ${filePreURL}
     * levelPostImage : ${filePreURL}438a1fd2-a2af-4c63-8f31-059dafc0e3c6.png
     * currentLevelNumber : 3
     * nextLevel : Lv4
     * currentLevel : Lv3
     * imageName : 观察者
     * levelNumber : 6
     * expRate : 90
     * orderNum : 1 ->责任者 创造者 执行者
     * skillRateVoList :
     * grayLevelPostImage : ${filePreURL}f4ede60c-9277-4913-8f47-b30357777b3c.png
     * nextLevelExp : 3600
     * currentExp : 3240
     */

    private String id;
    private String title;
    private String subtitle;
    private String figureColor;
    private String originImage;
    private String shadowImage;
    private String upgradeDes;
    private String levelShieldImage;
    private String levelPostImage;
    /**
     * currentLevelNumber, levelNumber and orderNum are ints, while the experience values stay
     * Strings, so any exp arithmetic needs parsing. With the sample above, 3240 of 3600 is the 90
     * shown in expRate, but nothing here computes expRate.
     */
    private int currentLevelNumber;
    private String nextLevel;
    private String currentLevel;
    private String imageName;
    private int levelNumber;
    private String expRate;
    private int orderNum;
    private String grayLevelPostImage;
    private String nextLevelExp;
    private String currentExp;
    private List<FigureSkillBo> skillRateVoList;

    /**
     * Splits at each full-width comma, drops the commas and rejoins the pieces, putting two spaces
     * after odd-numbered pieces and a newline after even-numbered ones, so two phrases share each
     * line. For a，b，c，d the result is a, two spaces, b, newline, c, two spaces, d. A null or empty
     * subtitle returns an empty string, and text with no full-width comma comes back unchanged.
     * Trailing commas leave no trailing separator, because split drops trailing empty pieces.
     */
    public String convertSubTitle() {
        if (TextUtils.isEmpty(subtitle)) return "";
        String[] subTitles = subtitle.split("，");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < subTitles.length; i++) {
            String s = subTitles[i];
            sb.append(s);
            if (i < subTitles.length - 1) {
                // i + 1 counts the pieces written so far, so after every second piece the
                // separator is a line break.
                boolean n = (i + 1) % 2 == 0;
                sb.append(n ? "\n" : "  ");
            }
        }
        return sb.toString();
    }

    public String getCurrentExp() {
        return currentExp;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public int getCurrentLevelNumber() {
        return currentLevelNumber;
    }

    public String getExpRate() {
        return expRate;
    }

    /**
     * Returns a color int, not the stored String, so this getter and setFigureColor have different
     * types. The stored text gets a leading #, so FFCD36 parses as #FFCD36. A null or empty value,
     * or any text Color.parseColor rejects (including one that already starts with #), falls back
     * to color_acadad from the application context.
     */
    public int getFigureColor() {
        if (figureColor == null || TextUtils.isEmpty(figureColor))
            return ContextCompat.getColor(Utils.getApp(), R.color.color_acadad);
        try {
            // %1s only sets a minimum width of one, which a non-empty value already meets, so no
            // padding is added.
            return Color.parseColor(String.format("#%1s", figureColor));
        } catch (Exception e) {
            return ContextCompat.getColor(Utils.getApp(), R.color.color_acadad);
        }
    }

    public String getGrayLevelPostImage() {
        return grayLevelPostImage;
    }

    public String getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public String getLevelPostImage() {
        return levelPostImage;
    }

    public String getLevelShieldImage() {
        return levelShieldImage;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public String getNextLevelExp() {
        return nextLevelExp;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getOriginImage() {
        return originImage;
    }

    public String getShadowImage() {
        return shadowImage;
    }

    public List<FigureSkillBo> getSkillRateVoList() {
        return skillRateVoList;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUpgradeDes() {
        return upgradeDes;
    }

    public void setCurrentExp(String currentExp) {
        this.currentExp = currentExp;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setCurrentLevelNumber(int currentLevelNumber) {
        this.currentLevelNumber = currentLevelNumber;
    }

    public void setExpRate(String expRate) {
        this.expRate = expRate;
    }

    /**
     * Expects hex digits without a leading #, since getFigureColor adds one.
     */
    public void setFigureColor(String figureColor) {
        this.figureColor = figureColor;
    }

    public void setGrayLevelPostImage(String grayLevelPostImage) {
        this.grayLevelPostImage = grayLevelPostImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    public void setLevelPostImage(String levelPostImage) {
        this.levelPostImage = levelPostImage;
    }

    public void setLevelShieldImage(String levelShieldImage) {
        this.levelShieldImage = levelShieldImage;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNextLevelExp(String nextLevelExp) {
        this.nextLevelExp = nextLevelExp;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setOriginImage(String originImage) {
        this.originImage = originImage;
    }

    public void setShadowImage(String shadowImage) {
        this.shadowImage = shadowImage;
    }

    public void setSkillRateVoList(List<FigureSkillBo> skillRateVoList) {
        this.skillRateVoList = skillRateVoList;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpgradeDes(String upgradeDes) {
        this.upgradeDes = upgradeDes;
    }

}
