/*
 * Parcelable holder for one event entry: photo reference, header, description, date and author.
 * Values are set by the constructor or restored from a Parcel and are exposed only through
 * getters. The five writeString calls and the five readString calls follow the same order, which
 * the Parcel format requires. The CREATOR field is how Android rebuilds an EventsObject or an
 * array of them from a Parcel.
 */
package alrevel.vconnect.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class EventsObject implements Parcelable {
    private String eventPhoto;
    private String header;
    private String description;
    private String date;
    private String by;

    public String getEventPhoto() {
        return eventPhoto;
    }

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getBy() {
        return by;
    }

    public EventsObject(String eventPhoto, String header, String description, String date, String by) {
        this.eventPhoto = eventPhoto;
        this.header = header;
        this.description = description;
        this.date = date;
        this.by = by;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the protected constructor, since a Parcel stores values
     * positionally.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventPhoto);
        dest.writeString(this.header);
        dest.writeString(this.description);
        dest.writeString(this.date);
        dest.writeString(this.by);
    }

    /**
     * Reads back in write order: eventPhoto, header, description, date, by.
     */
    protected EventsObject(Parcel in) {
        this.eventPhoto = in.readString();
        this.header = in.readString();
        this.description = in.readString();
        this.date = in.readString();
        this.by = in.readString();
    }

    public static final Parcelable.Creator<EventsObject> CREATOR = new Parcelable.Creator<EventsObject>() {
        @Override
        public EventsObject createFromParcel(Parcel source) {
            return new EventsObject(source);
        }

        @Override
        public EventsObject[] newArray(int size) {
            return new EventsObject[size];
        }
    };
}
