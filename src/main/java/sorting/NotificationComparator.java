package sorting;

import com.tornevo.core.model.MarketingNotification;

import java.util.Comparator;

/**
 * Orders offers by when they expire, the soonest first. The offers compared must have an expiry
 * (the home screen keeps only those).
 */
public final class NotificationComparator implements Comparator<MarketingNotification> {

    /** code: the caller's number for this ordering (the home screen passes 14); it is the only one. */
    public NotificationComparator(int code) {
    }

    @Override
    public int compare(MarketingNotification first, MarketingNotification second) {
        return Long.compare(first.getExpiryOn(), second.getExpiryOn());
    }
}
