package org.mozilla.geckoview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for GeckoView's WebNotification (the engine is not served): a notification a page
 * shows. No page runs here to hear that it was clicked or dismissed.
 */
public class WebNotification implements Parcelable {
    public final String tag;
    public final String title;
    public final String text;
    /** The URL of the page or service worker that showed it. */
    public final String source;

    public WebNotification(String tag, String title, String text) {
        this(tag, title, text, null);
    }

    public WebNotification(String tag, String title, String text, String source) {
        this.tag = tag;
        this.title = title;
        this.text = text;
        this.source = source;
    }

    public void click() {
    }

    public void dismiss() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(source);
    }

    public static final Creator<WebNotification> CREATOR = new Creator<WebNotification>() {
        @Override
        public WebNotification createFromParcel(Parcel in) {
            return new WebNotification(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public WebNotification[] newArray(int size) {
            return new WebNotification[size];
        }
    };
}
