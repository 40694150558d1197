package com.fast.datingfriends.df_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DF_User {
    @Id
    private Long id;
    private Long userId;
    private String nick;
    private String headPhoto;
    private byte sex;
    private Long birth;
    private int age;
    private int wantSeeType;
    private String height;
    private String location;
    private String homeTown;
    private boolean DatingPurposeOne;
    private boolean DatingPurposeTwo;
    private boolean DatingPurposeThree;
    private String isMeOne;
    private String isMeTwo;
    private String isMeThree;
    private String lookForwardToOne;
    private String lookForwardToTwo;
    private String lookForwardToThree;
    private String friendQuestion;
    private String percentage;
    private boolean isILike;
    @Generated(hash = 1096941355)
    public DF_User(Long id, Long userId, String nick, String headPhoto, byte sex,
            Long birth, int age, int wantSeeType, String height, String location,
            String homeTown, boolean DatingPurposeOne, boolean DatingPurposeTwo,
            boolean DatingPurposeThree, String isMeOne, String isMeTwo,
            String isMeThree, String lookForwardToOne, String lookForwardToTwo,
            String lookForwardToThree, String friendQuestion, String percentage,
            boolean isILike) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.headPhoto = headPhoto;
        this.sex = sex;
        this.birth = birth;
        this.age = age;
        this.wantSeeType = wantSeeType;
        this.height = height;
        this.location = location;
        this.homeTown = homeTown;
        this.DatingPurposeOne = DatingPurposeOne;
        this.DatingPurposeTwo = DatingPurposeTwo;
        this.DatingPurposeThree = DatingPurposeThree;
        this.isMeOne = isMeOne;
        this.isMeTwo = isMeTwo;
        this.isMeThree = isMeThree;
        this.lookForwardToOne = lookForwardToOne;
        this.lookForwardToTwo = lookForwardToTwo;
        this.lookForwardToThree = lookForwardToThree;
        this.friendQuestion = friendQuestion;
        this.percentage = percentage;
        this.isILike = isILike;
    }
    @Generated(hash = 99286956)
    public DF_User() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getUserId() {
        return this.userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public String getNick() {
        return this.nick;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public String getHeadPhoto() {
        return this.headPhoto;
    }
    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }
    public byte getSex() {
        return this.sex;
    }
    public void setSex(byte sex) {
        this.sex = sex;
    }
    public Long getBirth() {
        return this.birth;
    }
    public void setBirth(Long birth) {
        this.birth = birth;
    }
    public int getAge() {
        return this.age;
    }
    public void setAge(int age) {
        this.age = age;
    }
    public int getWantSeeType() {
        return this.wantSeeType;
    }
    public void setWantSeeType(int wantSeeType) {
        this.wantSeeType = wantSeeType;
    }
    public String getHeight() {
        return this.height;
    }
    public void setHeight(String height) {
        this.height = height;
    }
    public String getLocation() {
        return this.location;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public String getHomeTown() {
        return this.homeTown;
    }
    public void setHomeTown(String homeTown) {
        this.homeTown = homeTown;
    }
    public boolean getDatingPurposeOne() {
        return this.DatingPurposeOne;
    }
    public void setDatingPurposeOne(boolean DatingPurposeOne) {
        this.DatingPurposeOne = DatingPurposeOne;
    }
    public boolean getDatingPurposeTwo() {
        return this.DatingPurposeTwo;
    }
    public void setDatingPurposeTwo(boolean DatingPurposeTwo) {
        this.DatingPurposeTwo = DatingPurposeTwo;
    }
    public boolean getDatingPurposeThree() {
        return this.DatingPurposeThree;
    }
    public void setDatingPurposeThree(boolean DatingPurposeThree) {
        this.DatingPurposeThree = DatingPurposeThree;
    }
    public String getIsMeOne() {
        return this.isMeOne;
    }
    public void setIsMeOne(String isMeOne) {
        this.isMeOne = isMeOne;
    }
    public String getIsMeTwo() {
        return this.isMeTwo;
    }
    public void setIsMeTwo(String isMeTwo) {
        this.isMeTwo = isMeTwo;
    }
    public String getIsMeThree() {
        return this.isMeThree;
    }
    public void setIsMeThree(String isMeThree) {
        this.isMeThree = isMeThree;
    }
    public String getLookForwardToOne() {
        return this.lookForwardToOne;
    }
    public void setLookForwardToOne(String lookForwardToOne) {
        this.lookForwardToOne = lookForwardToOne;
    }
    public String getLookForwardToTwo() {
        return this.lookForwardToTwo;
    }
    public void setLookForwardToTwo(String lookForwardToTwo) {
        this.lookForwardToTwo = lookForwardToTwo;
    }
    public String getLookForwardToThree() {
        return this.lookForwardToThree;
    }
    public void setLookForwardToThree(String lookForwardToThree) {
        this.lookForwardToThree = lookForwardToThree;
    }
    public String getFriendQuestion() {
        return this.friendQuestion;
    }
    public void setFriendQuestion(String friendQuestion) {
        this.friendQuestion = friendQuestion;
    }
    public String getPercentage() {
        return this.percentage;
    }
    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
    public boolean getIsILike() {
        return this.isILike;
    }
    public void setIsILike(boolean isILike) {
        this.isILike = isILike;
    }
}
