/*
 * Keeps content observers registered for URIs and delivers change notifications to them. Each
 * observer goes either into observersByUri, keyed by the exact URI string, or into
 * mAutoMatchGroup, where its URI matches any dispatched URI string that begins with it.
 * registerObserver stores an entry and links a death recipient that removes that same entry when
 * the observer's process dies. unregisterObserver removes every entry whose binder matches.
 * dispatchChange reads both collections under their own locks and calls onChange on each match,
 * and on the caller's observer when self notifications are requested.
 */
package app.registry

import android.database.IContentObserver
import android.net.Uri
import android.os.IBinder
import lu.torrarix.foza.SleepyFox.Logger
import lu.torrarix.foza.SleepyFox.ProcessContext
import java.util.LinkedList

class ObserverRegistry {

    /**
     * No equals or hashCode is defined, so entries compare by identity: registering one observer
     * twice for a URI gives two entries and two onChange calls per dispatch.
     */
    inner class ObserverEntry{
        var observer :IContentObserver? = null;
        var uri:String = "";
    }

    /**
     * A plain HashMap that, like mAutoMatchGroup, is always accessed inside synchronized blocks.
     */
    val observersByUri = HashMap<String, HashSet<ObserverEntry>>();
    val mAutoMatchGroup = HashSet<ObserverEntry>();

    /**
     * Removes every registration of the observer from both collections, matching by binder rather
     * than by entry object. A null observer does nothing.
     */
    public fun unregisterObserver(observer: IContentObserver?){
        if(observer==null)return;
        try {
            val binder = observer.asBinder();

            synchronized(observersByUri) {
            var iterator = observersByUri.iterator();
            while (iterator.hasNext()){
                var uri_entry = iterator.next();
                // Groups that are already empty are pruned here by any unregister call.
                if(uri_entry.value.isEmpty()){
                    iterator.remove();
                    continue;
                }
                try {
                    // Matches are collected first and removed afterwards, because removing from
                    // the HashSet while the for loop iterates it would throw
                    // ConcurrentModificationException.
                    val list = LinkedList<ObserverEntry>();
                    for(entry_v in uri_entry.value){
                        if(binder == entry_v.observer?.asBinder()){
                            list += entry_v
                        }
                    }
                    for(entry_r in list){
                        uri_entry.value.remove(entry_r)
                    }
                    if(uri_entry.value.isEmpty()){
                        iterator.remove()
                    }
                }catch (e:Exception){
                    Logger.error(e);
                }
            }
            }
            synchronized(mAutoMatchGroup) {
                val setItor = mAutoMatchGroup.iterator()
                while (setItor.hasNext()) {
                    val entry_entry = setItor.next()
                    if (entry_entry.observer?.asBinder() == binder) {
                        setItor.remove();
                    }
                }
            }

        }catch (e:Exception){
            Logger.error(e);
        }
    }

    /**
     * Registers under uri's string form, with prefix matching when auto_match_uri is true and
     * exact matching otherwise. A null argument or a dead binder returns without registering.
     */
    public fun registerObserver(uri:Uri?,observer:IContentObserver?, auto_match_uri:Boolean){
        if(uri==null||observer==null)return;
        try {
            val binder = observer.asBinder();
            if (!binder.isBinderAlive) {
                return;
            }
            val uri_s = uri.toString();
            // A new entry is made on each call, and the death recipient captures this exact object
            // so it removes only this registration.
            var entry = ObserverEntry();
            entry.observer = observer;
            entry.uri = uri_s;
            if(auto_match_uri) {
                synchronized(mAutoMatchGroup) {
                    mAutoMatchGroup.add(entry);
                }
            }else{
                synchronized(observersByUri) {
                    var candidate_group = observersByUri[uri_s]
                    if(candidate_group==null){
                        candidate_group = HashSet<ObserverEntry>();
                        observersByUri[uri_s] = candidate_group;
                    }
                    candidate_group.add(entry);
                }
            }
            binder.linkToDeath(object : IBinder.DeathRecipient {

                override fun binderDied() {
                    binder.unlinkToDeath(this, 0)
                    if(auto_match_uri) {
                        synchronized(mAutoMatchGroup) {
                            mAutoMatchGroup.remove(entry);
                        }
                    }else{
                        // Drops only this entry; the group is removed once it is empty.
                        synchronized(observersByUri) {
                            val group = observersByUri[uri_s]
                            if (group != null) {
                                group.remove(entry)
                                if (group.isEmpty()) observersByUri.remove(uri_s)
                            }
                        }
                    }
                }
            }, 0)

        }catch (e:Exception){
            Logger.error(e);
        }
    }

    /**
     * Notifies observers for each non-null uri in order. Every observer gets
     * observerWantsSelfNotifications as its selfChange argument and the calling user id from
     * ProcessContext. A failure in one observer is logged and the loop goes on.
     */
    public fun dispatchChange(uris:Array<Uri?>?,
                              observer: IContentObserver?,
                              observerWantsSelfNotifications:Boolean){
        if(uris==null)return;
        // set once a uri reached registered observers; the caller's own observer is then notified too
        var reachedObservers = false
        try {
            for(oneUri in uris){
                if(oneUri==null)continue;
                try {
                    val uri_str = oneUri.toString();
                    // toList copies the group under the lock, so onChange runs without holding
                    // observersByUri and changes made during those calls do not disturb the
                    // iteration.
                    val observer_s = synchronized(observersByUri) { observersByUri[uri_str]?.toList() };
                    if(observer_s!=null) {
                        reachedObservers = true
                        val iterator = observer_s.iterator()
                        while (iterator.hasNext()) {
                            val observer_entry = iterator.next();
                            try {
                                observer_entry.observer?.onChange(observerWantsSelfNotifications, oneUri, ProcessContext.instance.callingUserId);
                            }catch (e:Exception){
                                Logger.error(e);
                            }
                        }
                    }
                    // Unlike exact matches, prefix matches are notified while the mAutoMatchGroup
                    // lock is still held.
                    synchronized(mAutoMatchGroup) {
                        for (entry_v in mAutoMatchGroup) {
                            var yes = try {
                                uri_str.startsWith(entry_v.uri)
                            }catch (e:Exception){
                                Logger.error(e);
                                false;
                            }
                            if (yes) {
                                reachedObservers = true
                                try {
                                    entry_v.observer?.onChange(observerWantsSelfNotifications, oneUri, ProcessContext.instance.callingUserId);
                                }catch (e:Exception){
                                    Logger.error(e);
                                }
                            }
                        }
                    }


                }catch (e:Exception){
                    Logger.error(e);
                }
                // The passed observer is notified once per uri, and only when that uri reached at
                // least one registered observer. The flag is then reset, so the next uri is judged
                // on its own.
                if(reachedObservers && observerWantsSelfNotifications){
                    observer?.onChange(observerWantsSelfNotifications, oneUri, ProcessContext.instance.callingUserId);
                    reachedObservers = false;
                }
            }
        } catch (e: Exception) {
            Logger.error(e);
        }
    }

    companion object{
        private val instance = ObserverRegistry();
        fun getInstance():ObserverRegistry{
            return instance;
        }
    }
}
