/*
 * A greenDAO entity for one feed post: the author's id, nick and head photo, the text, one photo,
 * a time kept as text and whether it is liked. The id and userId are boxed Longs and can be null,
 * while circleId and commentId are primitive longs that default to 0 when not set. Objects are
 * built either through the full constructor or the empty one plus setters.
 */
package com.fast.datingfriends.df_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DF_Dynamic {
    @Id
    private Long id;
    /**
     * Boxed, unlike circleId and commentId, so a post can carry no author id at all.
     */
    private Long userId;
    private String nick;
    private String headPhoto;
    private String content;
    private String photo;
    private long circleId;
    private long commentId;
    /**
     * Stored as plain text; nothing here parses or checks its format.
     */
    private String time;
    /**
     * With a field named isLike, the accessors below come out as getIsLike and setIsLike rather
     * than isLike().
     */
    private boolean isLike;
    /**
     * Arguments follow the field order; circleId and commentId take primitives, so passing a null
     * Long for either throws on unboxing.
     */
    public DF_Dynamic(Long id, Long userId, String nick, String headPhoto,
            String content, String photo, long circleId, long commentId,
            String time, boolean isLike) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.headPhoto = headPhoto;
        this.content = content;
        this.photo = photo;
        this.circleId = circleId;
        this.commentId = commentId;
        this.time = time;
        this.isLike = isLike;
    }
    public DF_Dynamic() {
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
    public String getContent() {
        return this.content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public String getPhoto() {
        return this.photo;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public long getCircleId() {
        return this.circleId;
    }
    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }
    public long getCommentId() {
        return this.commentId;
    }
    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }
    public String getTime() {
        return this.time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public boolean getIsLike() {
        return this.isLike;
    }
    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
