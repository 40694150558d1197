/*
 * A greenDAO entity for one stored comment, holding the writer's nick and the comment text under a
 * Long key.
 */
package com.fast.datingfriends.df_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DF_Comment {
    /**
     * The key is a boxed Long, so it can be null on an object that has not been given a key yet.
     */
    @Id
    private Long id;
    private String nick;
    private String comment;
    /**
     * Full constructor, id included; the no-argument one below leaves every field null.
     */
    public DF_Comment(Long id, String nick, String comment) {
        this.id = id;
        this.nick = nick;
        this.comment = comment;
    }
    public DF_Comment() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getNick() {
        return this.nick;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public String getComment() {
        return this.comment;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
}
