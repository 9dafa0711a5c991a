/*
 * Holds four repeated list fields (items, labels, names, tags) behind add-all, clear, get and
 * count methods, plus one default instance built and registered when the class loads. Every
 * add-all method works the same way: if the current list is not marked as owned it is first
 * replaced by a larger copy, and then the new elements go into the field's list. Clearing puts a
 * shared empty list back in the field. The default instance feeds newBuilder, getDefaultInstance
 * and the dynamicMethod dispatch.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class ViewStateMessage extends GeneratedMessageBase {
    private static final ViewStateMessage defaultInstance;
    private ProtoListBase items;
    private RandomList labels;
    private RandomList names;
    private ProtoListBase tags;

    /**
     * The cast to MutableFlag means whatever list sits in labels must carry that flag, or a
     * ClassCastException is thrown before anything is added.
     */
    public final void addAllLabels(ArrayList list) {
        RandomList randomList = this.labels;
        // Shared lists are copied into a mutable one with doubled capacity before adding
        if (!((MutableFlag) randomList).owner) {
            int size = randomList.size();
            this.labels = randomList.copyFrom(size + size);
        }
        ListHelper.addAll(list, this.labels);
    }

    public final void addAllItems(Iterable iterable) {
        ProtoListBase protoListBase = this.items;
        // Shared lists are copied into a mutable one with doubled capacity before adding
        if (!((MutableFlag) protoListBase).owner) {
            // The cast means items must hold a ProtoArrayList at this point, not just any
            // ProtoListBase.
            ProtoArrayList protoArrayList = (ProtoArrayList) protoListBase;
            int size = protoArrayList.size;
            // The field is reassigned, so a list obtained earlier from getItemsList still points
            // at the old list and does not see elements added from here on.
            this.items = protoArrayList.copyWithCapacity(size + size);
        }
        ListHelper.addAll(iterable, this.items);
    }

    public final void addAllNames(Iterable iterable) {
        RandomList randomList = this.names;
        // Shared lists are copied into a mutable one with doubled capacity before adding
        if (!((MutableFlag) randomList).owner) {
            int size = randomList.size();
            this.names = randomList.copyFrom(size + size);
        }
        ListHelper.addAll(iterable, this.names);
    }

    public final void addAllTags(List list) {
        ProtoListBase protoListBase = this.tags;
        // Shared lists are copied into a mutable one with doubled capacity before adding
        if (!((MutableFlag) protoListBase).owner) {
            ProtoArrayList protoArrayList = (ProtoArrayList) protoListBase;
            int size = protoArrayList.size;
            this.tags = protoArrayList.copyWithCapacity(size + size);
        }
        ListHelper.addAll(list, this.tags);
    }

    public final void clearItems() {
        // The field is replaced rather than emptied, so a list handed out earlier by getItemsList
        // keeps its old contents.
        this.items = ProtoArrayList.EMPTY_LIST;
    }

    public final void clearLabels() {
        this.labels = EmptyList.EMPTY_LIST;
    }

    public final void clearNames() {
        this.names = EmptyList.EMPTY_LIST;
    }

    public final void clearTags() {
        this.tags = ProtoArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatch on i minus one: dynamicMethod(1) gives the byte 1, 3 gives the MessageInfo2
        // description, 4 a new empty message, 5 a builder, 6 the default instance. Any other
        // value, 2 included, reaches throw null and so raises a NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new MessageInfo2(defaultInstance, "", new Object[]{"", "", "", ItemType.class, "", LabelType.class});
            }
            if (i2 == 3) {
                return new ViewStateMessage();
            }
            if (i2 == 4) {
                return new MessageBuilder(defaultInstance);
            }
            if (i2 == 5) {
                return defaultInstance;
            }
            throw null;
        }
        return (byte) 1;
    }

    public final int getItemCount() {
        // Depends on items being a ProtoArrayList, and the same holds for tags in getTagCount.
        return ((ProtoArrayList) this.items).size();
    }

    public final List getItemsList() {
        // Returns the field itself, not a copy.
        return this.items;
    }

    public final RandomList getLabelsList() {
        return this.labels;
    }

    public final int getLabelCount() {
        return this.labels.size();
    }

    public final List getNamesList() {
        return this.names;
    }

    public final int getNamesCount() {
        return this.names.size();
    }

    public final List getTagsList() {
        return this.tags;
    }

    public final int getTagCount() {
        return ((ProtoArrayList) this.tags).size();
    }

    static {
        ViewStateMessage viewStateMessage = new ViewStateMessage();
        defaultInstance = viewStateMessage;
        // Registration happens at class load, before any call to newBuilder or dynamicMethod can
        // use defaultInstance.
        GeneratedMessageBase.registerDefaultInstance(ViewStateMessage.class, viewStateMessage);
    }

    public ViewStateMessage() {
        // tags and items start out sharing one empty list instance, as labels and names share
        // another, so the first add-all on each field goes through its copy step only if that
        // shared list is not marked as owned.
        ProtoListBase protoListBase = ProtoArrayList.EMPTY_LIST;
        this.tags = protoListBase;
        this.items = protoListBase;
        EmptyList emptyList = EmptyList.EMPTY_LIST;
        this.labels = emptyList;
        this.names = emptyList;
    }

    public static MessageBuilder newBuilder() {
        // The cast assumes toBuilder on the default instance returns a MessageBuilder.
        return (MessageBuilder) defaultInstance.toBuilder();
    }

    public static ViewStateMessage getDefaultInstance() {
        return defaultInstance;
    }
}
