/*
 * Two suspend functions each build one list of search items from saved lists and pass the result
 * to a callback. The first copies five lists, removes items already held by an earlier group, and
 * trims the overflow. The second joins fifteen lists in a fixed order without filtering. Both put
 * request.genText first, pass the working list to SearchState.activatePending, then give the
 * result of ListFactory2.build to the callback.
 */
package app.launcher

import java.util.ArrayList

internal suspend fun collectItemsFirst(request: SearchState, savedLists: Array<List<Any?>>, callback: suspend (List<Any?>) -> Unit) {
    val apps = savedLists[0]
    val contacts = savedLists[1]
    val contactNums = savedLists[2]
    val documents = savedLists[3]
    val folders = savedLists[4]
    // The copies let the removals below leave savedLists untouched.
    val fApps = ArrayList(apps)
    val fContacts = ArrayList(contacts)
    val fContactNums = ArrayList(contactNums)
    val fDocuments = ArrayList(documents)
    val fFolders = ArrayList(folders)
    val groups = arrayOf<MutableList<Any?>>(fApps, fContacts, fContactNums, fDocuments)
    // Drop items that an earlier group already holds
    val seenApps = mutableSetOf<Any?>()
    // Apps are never reduced, because the set starts empty. Folders are never deduplicated.
    for (group in groups) { group.removeAll(seenApps); seenApps.addAll(group) }
    var total = fApps.size + fContacts.size + fContactNums.size + fDocuments.size
    // Apps are never trimmed, so more than six apps keep total above 6.
    if (total > 6) {
        // Trim the overflow from the end of these groups, in this order
        var excess = total - 6
        // For example, total 9 with 2 numbers and 3 documents gives excess 3. That removes both
        // numbers, then one document.
        for (group in arrayOf(fContactNums, fDocuments, fContacts)) {
            if (excess == 0) break
            val remove = minOf(excess, group.size)
            repeat(remove) { group.removeAt(group.lastIndex) }
            excess -= remove
        }
    }
    val working: MutableList<Any?> = ListFactory2.create()
    working.add(request.genText)
    working.addAll(fApps); working.addAll(fContacts); working.addAll(fContactNums); working.addAll(fDocuments); working.addAll(fFolders); SearchState.activatePending(working)
    val firstScan = ListFactory2.build(working)
    callback(firstScan)
}

internal suspend fun collectItemsSecond(request: SearchState, savedLists: Array<List<Any?>>, callback: suspend (List<Any?>) -> Unit) {
    // fDocuments is read from index 8, out of sequence.
    val fApps = savedLists[0]; val fDocuments = savedLists[8]; val fFolders = savedLists[1]
    val sApps = savedLists[2]; val sFolders = savedLists[3]; val sDocuments = savedLists[4]
    val sNames = savedLists[5]; val sNums = savedLists[6]; val sExtras = savedLists[7]
    val cApps = savedLists[9]; val cFolders = savedLists[10]; val cDocuments = savedLists[11]
    val words = savedLists[12]; val comps = savedLists[13]; val bookmarks = savedLists[14]
    val working: MutableList<Any?> = ListFactory2.create()
    working.add(request.genText)
    working.addAll(cDocuments); working.addAll(fApps); working.addAll(fFolders); working.addAll(sApps)
    working.addAll(sExtras); working.addAll(sFolders); working.addAll(sDocuments)
    working.addAll(sNames); working.addAll(sNums); working.addAll(fDocuments); working.addAll(comps); working.addAll(words)
    // When bookmarks is non-empty, it takes the place of cApps and cFolders.
    if (bookmarks.isNotEmpty()) working.addAll(bookmarks) else { working.addAll(cApps); working.addAll(cFolders) }
    SearchState.activatePending(working)
    val secondScan = ListFactory2.build(working)
    callback(secondScan)
}
