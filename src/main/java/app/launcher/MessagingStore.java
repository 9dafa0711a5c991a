package app.launcher;

/** Token store that FirebaseMessaging shares among its instances; its callers only hold it. */
public class MessagingStore {
}
