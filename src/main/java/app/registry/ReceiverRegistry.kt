/*
 * Tracks broadcast receivers by intent action and delivers intents to their IIntentReceiver
 * binders. register records the caller's binder under every action of its filter, within size
 * limits, and links a death recipient that removes it again. dispatchToReceivers narrows an
 * action's receivers by package, categories, data scheme and type. dispatchBroadcast sends
 * package-less intents to every receiver of the action without those checks and then forwards the
 * intent to VFActivityManagerStore. Both deliver through performReceive2.
 */
package app.registry

import android.content.IIntentReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import com.bradaro.Framework.service.VFActivityManagerStore
import lu.torrarix.foza.SleepyFox.CallerContext
import lu.torrarix.foza.SleepyFox.Logger
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

class ReceiverRegistry {

    /**
     * The outer key is the action. The inner map is keyed by receiver binder, so a binder has at
     * most one entry per action and a later registration replaces its earlier filter.
     */
    val receivers = ConcurrentHashMap<String, ConcurrentHashMap<IBinder, ReceiverEntry>>()


    /**
     * Holds the filter used for matching and the registering package, which dispatchToReceivers
     * compares with the intent's package.
     */
    inner class ReceiverEntry(filter: IntentFilter,targetPkg:String?){
        val intentFilter = filter;
        val pkg = targetPkg;
    }

    public fun dispatchToReceivers(intent:Intent?){
        try {
            val action = intent?.action;
            if(intent==null||action==null)return;
            var same_actions = receivers[action];
            if(same_actions==null)return;
            for(receiver_i in same_actions.entries){
                try {
                    val receiver_entry = receiver_i.value;
                    val filter = receiver_entry.intentFilter;
                    val pkg_fs  = intent.`package`;
                    // An intent with a non-empty package reaches only entries registered under
                    // that same package. An intent without a package reaches all entries.
                    if(pkg_fs!=null&&pkg_fs.isNotEmpty()&&pkg_fs!=receiver_entry.pkg){
                        continue;
                    }
                    // Every category on the intent must be in the filter. An intent with no
                    // categories passes this check.
                    if(intent.categories?.any { !filter.hasCategory(it) } == true){
                        continue;
                    }
                    var r_dta_scheme = intent.data?.scheme;
                    if(!r_dta_scheme.isNullOrEmpty()){
                        if(!filter.hasDataScheme(r_dta_scheme))continue;
                    }
                    var r_type = intent.type;
                    if(!r_type.isNullOrEmpty()){
                        if(!filter.hasDataType(r_type))continue;
                    }

                    Logger.debug("Perform receive to "+action+" and $pkg_fs / "+receiver_i.key+".");
                    performReceive2(intent, receiver_i.key);
                }catch (e0:Exception){
                    Logger.error(e0);
                }
            }

        }catch (e:Exception){
            Logger.error(e);
        }
    }

    /**
     * Delivers as a non-ordered, non-sticky broadcast with result code -1, no result data or
     * extras, and the user id from CallerContext. Errors are logged, not thrown.
     */
    fun performReceive2(intent:Intent,intentReceiverBinder:IBinder){
        try {
            var receiver = IIntentReceiver.Stub.asInterface(intentReceiverBinder);
            receiver.performReceive(intent, -1, null, null, false, false, CallerContext.callingUserId)

        }catch (e:Exception){
            Logger.error(e);
        }
    }

    fun unregister(input: IBinder?){
        if(input==null)return;
        try {
            var actions_i = receivers.entries.iterator();
            while (actions_i.hasNext()) {
                val receiver_group = actions_i.next().value;
                val event_group = receiver_group.entries.iterator();
                while (event_group.hasNext()) {
                    val event_index = event_group.next();
                    // A binder appears at most once in each inner map, so the loop stops at the
                    // first match and moves on to the next action.
                    if (event_index.key == input) {
                        event_group.remove();
                        break;
                    }
                }
                if (receiver_group.isEmpty()) {
                    actions_i.remove();
                }
            }
        }catch (e:Exception){
            Logger.error(e);
        }
    }

    public fun register(filter:IntentFilter?,whoIsCalling:IBinder?,calling_pkg:String?){
        if(filter==null||whoIsCalling==null)return;
        try {
            // This limit counts distinct actions, not receivers. Receivers per action are capped
            // at 1000 below.
            if(receivers.size>10000){
                Logger.warn("Too many receiver!")
                return;
            }
            var action_i = filter.actionsIterator();
            var present_actions = LinkedList<String>();

            while (action_i!=null && action_i.hasNext()) {
                present_actions.add(action_i.next());
            }
            var added = false;
            for (action_i1 in present_actions) {
                // A newly created map is only stored by the put below, which runs even when the
                // caller was not added to it.
                var receivers_receivePointOnThisAction = receivers[action_i1] ?: ConcurrentHashMap<IBinder, ReceiverEntry>();
                // Once an action holds 1000 receivers, the caller is skipped for that action, even
                // if it is already registered there.
                if(receivers_receivePointOnThisAction.size<1000){
                    receivers_receivePointOnThisAction[whoIsCalling] = ReceiverEntry(filter,calling_pkg);
                    added = true;
                }
                receivers[action_i1] = receivers_receivePointOnThisAction;
            }
            // If nothing was added, for example because the filter has no actions, no death
            // recipient is linked.
            if(!added)return;


            //add killer
            whoIsCalling.linkToDeath(object : IBinder.DeathRecipient {

                override fun binderDied() {
                    try {
                        //移除Binder
                        whoIsCalling.unlinkToDeath(this,0);

                        //遍历清空RECEIVER列表里的Binder
                        for(action in present_actions){
                            var t = receivers[action];
                            if(t!=null){
                                t.remove(whoIsCalling);
                                if(t.isEmpty()){
                                    //如果事件下为空，删除
                                    receivers.remove(action);
                                }
                            }
                        }

                    }catch (e:Exception){
                        Logger.error(e);
                    }


                }
            }, 0)

        }catch (e:Exception){
            Logger.error(e);
        }
    }

    /**
     * Intents that carry a package skip the local receivers. Every intent, a null one included, is
     * then passed to sendBroadcast.
     */
    public fun dispatchBroadcast(intent:Intent?){
        try {
            if(intent!=null){
                var action = intent.action;
                if(action!=null) {
                    //global broadcast
                    var pkg = intent.`package`
                    if (pkg.isNullOrEmpty()) {
                        var list = receivers[action]
                        if(list!=null) {
                            try {
                                var event_group = list.entries.iterator();
                                while (event_group.hasNext()) {
                                    var event_group_i = event_group.next();
                                    performReceive2(intent, event_group_i.key)
                                }
                            }catch (e:Exception){
                                Logger.error(e)
                            }
                        }
                    }
                }
            }
            VFActivityManagerStore.getInstance().sendBroadcast(intent);
        }catch (e:Exception){
            Logger.error(e)
        }
    }

    companion object{
        private val instance = ReceiverRegistry();
        fun getInstance():ReceiverRegistry{
            return instance;
        }
    }
}
