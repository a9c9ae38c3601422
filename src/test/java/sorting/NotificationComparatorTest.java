package sorting;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.MarketingNotification;

import org.junit.Test;

import java.util.List;

/** Offers come out in the order they expire, the soonest first. */
public class NotificationComparatorTest {

    @Test
    public void ordersBySoonestExpiry() {
        List<MarketingNotification> offers = new Gson().fromJson(
                "[{\"id\":\"later\",\"expiryOn\":3000000000000},{\"id\":\"sooner\",\"expiryOn\":2000000000000}]",
                new TypeToken<List<MarketingNotification>>() { }.getType());

        offers.sort(new NotificationComparator(14));

        assertEquals("sooner", offers.get(0).getId());
    }
}
