/*
 * Feed item with name, image URL, media type and like state. The like count and like status have
 * setters so they can change after construction, while the other fields stay fixed.
 */
package alrevel.vconnect.Models;

import alrevel.vconnect.Utils.Constants;

public class FeedObject {
    private String name;
    private String imageUrl;

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    private Constants.Media type;

    private int likeCount;
    /**
     * Boxed Boolean, so it can hold null; unboxing a null value into a boolean would throw a
     * NullPointerException.
     */
    private Boolean likeStatus;

    public Boolean getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(Boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public FeedObject(String name, String imageUrl, Constants.Media type,int likeCount, Boolean likeStatus) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.type = type;
        this.likeCount = likeCount;
        this.likeStatus = likeStatus;
    }

    public Constants.Media getType() {
        return type;
    }


    public int getLikeCount() {
        return likeCount;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
