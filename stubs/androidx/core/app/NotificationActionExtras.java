package androidx.core.app;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.List;

/**
 * Stand-in for a package-private helper of androidx.core 1.0.1 that NotificationTask calls: action
 * extras and remote inputs in the form that notification extras hold.
 */
public final class NotificationActionExtras {
    /** Each action's extras under its index, empty ones left out; null when none is left. */
    public static SparseArray<Bundle> buildActionExtrasMap(List<Bundle> actionExtras) {
        SparseArray<Bundle> byIndex = null;
        for (int i = 0; i < actionExtras.size(); i++) {
            Bundle extras = actionExtras.get(i);
            if (extras != null && !extras.isEmpty()) {
                if (byIndex == null) {
                    byIndex = new SparseArray<>();
                }
                byIndex.put(i, extras);
            }
        }
        return byIndex;
    }

    /** One Bundle a remote input, with its key, label, choices and extras; null for none. */
    public static Bundle[] toBundleArray(RemoteInput[] remoteInputs) {
        if (remoteInputs == null) {
            return null;
        }
        Bundle[] bundles = new Bundle[remoteInputs.length];
        for (int i = 0; i < remoteInputs.length; i++) {
            RemoteInput remoteInput = remoteInputs[i];
            Bundle bundle = new Bundle();
            bundle.putString("resultKey", remoteInput.getResultKey());
            bundle.putCharSequence("label", remoteInput.getLabel());
            bundle.putCharSequenceArray("choices", remoteInput.getChoices());
            bundle.putBoolean("allowFreeFormInput", remoteInput.getAllowFreeFormInput());
            bundle.putBundle("extras", remoteInput.getExtras());
            bundles[i] = bundle;
        }
        return bundles;
    }
}
