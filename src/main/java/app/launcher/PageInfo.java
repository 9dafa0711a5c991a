/*
 * Message holding a page's title, URL, timestamp, score, ratio and a list of items, with presence
 * of each scalar tracked in bitField. Setters set a bit and the value, clearers reset both, and
 * has methods test the bit: title 1, URL 2, timestamp 4, ratio 8, score 16. The items list stays
 * shared until the first write, when an add method swaps in a mutable copy. dynamicMethod answers
 * the base class's numbered requests using the single DEFAULT_INSTANCE built in the static block.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class PageInfo extends GeneratedMessageBase {
    private int bitField;
    private double score;
    private long timestamp;
    private String title = "";
    private String url = "";
    private RandomList items = EmptyList.EMPTY;
    private float ratio;

    public final boolean hasTitle() {
        return (bitField & 1) != 0;
    }

    public final String getTitle() {
        return title;
    }


    public final void setTitle(String value) {
        // Calling getClass throws NullPointerException on null before the bit or the field
        // changes, so a rejected call leaves the message as it was.
        value.getClass();
        bitField |= 1;
        title = value;
    }


    public final boolean hasUrl() {
        return (bitField & 2) != 0;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String value) {
        value.getClass();
        bitField |= 2;
        url = value;
    }

    public final boolean hasTimestamp() {
        return (bitField & 4) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long value) {
        bitField |= 4;
        timestamp = value;
    }

    public final void clearTimestamp() {

        // Masks off bit 4 with -5, which has every bit set except that one; for example 7 becomes
        // 3, and a bitField without bit 4 is kept as is.
        bitField = (bitField & 4) == 0 ? bitField : bitField & -5;
        timestamp = 0L;
    }

    public final boolean hasScore() {
        return (bitField & 16) != 0;
    }

    public final double getScore() {
        return score;
    }

    public final void setScore(double value) {
        bitField |= 16;
        score = value;
    }

    public final void clearScore() {
        bitField = (bitField & 16) == 0 ? bitField : bitField & -17;
        score = 0.0;
    }

    public final boolean hasRatio() {
        return (bitField & 8) != 0;
    }

    public final float getRatio() {
        return ratio;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final List getItemsList() {
        return items;
    }

    public final void addItems(PageInfo value) {

        RandomList itemsList = items;
        MutableFlag mutableFlag = (MutableFlag) itemsList;
        // A list not owned as mutable is replaced by a copy, with a capacity argument twice the
        // current size, before adding, so the shared list is not written.
        if (!mutableFlag.owner) {
            int newSize = itemsList.size();
            itemsList = itemsList.copyFrom(newSize * 2);
            items = itemsList;
        }
        itemsList.add(value);
    }

    public final void addAllItems(ArrayList values) {

        RandomList itemsList = items;
        MutableFlag mutableFlag = (MutableFlag) itemsList;
        if (!mutableFlag.owner) {
            int newSize = itemsList.size();
            itemsList = itemsList.copyFrom(newSize * 2);
            items = itemsList;
        }
        // Same copy-before-write step as addItems, after which every element of values is
        // appended.
        ListHelper.copyAll(values, itemsList);
    }

    public final void clearUrl() {
        bitField = (bitField & 2) == 0 ? bitField : bitField & -3;
        // Resets to the default instance's URL, which is the empty string from the field
        // initializer.
        url = DEFAULT_INSTANCE.url;
    }

    public final void clearItems() {
        items = EmptyList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method) {

        // Requests are numbered from 1: 1 gives byte 1, 3 the schema info, 4 a new instance, 5 a
        // builder, 6 the default instance; 2 and anything else reach throw null, which throws
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;


            case 2:
                Object[] infoFields = new Object[]{"", "", "", "", "", "", "", PageInfo.class};
                String metadata = "";
                MessageInfo2 info = new MessageInfo2(
                        DEFAULT_INSTANCE,
                        metadata,
                        infoFields
                );
                return info;
            case 3:
                return new PageInfo();


            case 4:
                return new SpanEvent(DEFAULT_INSTANCE);


            case 5:
                return DEFAULT_INSTANCE;


            default:

                throw null;
        }
    }

    static {
        // Builds and registers the shared default before any method reads DEFAULT_INSTANCE, such
        // as clearUrl, dynamicMethod or newBuilder.
        PageInfo defaultInstance = new PageInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PageInfo.class, defaultInstance);
    }

    private static final PageInfo DEFAULT_INSTANCE;

    /**
     * Builders come from the default instance and are cast to SpanEvent, the same type
     * dynamicMethod returns for request 5.
     */
    public static SpanEvent newBuilder() {
        return (SpanEvent) DEFAULT_INSTANCE.createBuilder();
    }

}
