// Plain stand-in for the maker's ad and statistics SDK.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class VTBEventMgr {
    public interface EventCallback {
        void eventFinish();
    }

    private static final VTBEventMgr INSTANCE = new VTBEventMgr();
    public List<String> events;

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init() {
        events = new ArrayList<>();
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventTab(Activity activity, String tab) {
        if (events != null) events.add(tab);
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
        if (events != null) events.add("personal " + personal);
    }
}
