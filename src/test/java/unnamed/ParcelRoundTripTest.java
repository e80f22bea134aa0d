/*
 * Sends Play Games entity and record classes through Android Parcels under Robolectric and checks
 * that every field comes back. roundTrip writes a value with its own writeToParcel, reads it with
 * the given CREATOR and requires the read to consume exactly the bytes written. Fixture builders
 * such as card() and condition() are paired with assert methods that hold the same values, so one
 * card fixture is checked both in a standalone round trip and nested inside a section. Nested
 * default-constructed entities are checked only for presence or count, and flat fields are
 * compared as lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.accounts.Account;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentCardEntity;
import com.google.android.gms.games.appcontent.AppContentConditionEntity;
import com.google.android.gms.games.appcontent.AppContentSectionEntity;
import com.google.android.gms.games.appcontent.AppContentTupleEntity;
import com.google.android.gms.games.event.EventEntity;
import com.google.android.gms.games.internal.ConnectionInfo;
import com.google.android.gms.games.internal.game.ExtendedGameEntity;
import com.google.android.gms.games.internal.game.GameBadgeEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.internal.AccountRequest;
import com.google.android.gms.internal.StatusEntries;
import com.google.android.gms.internal.StatusEntry;
import com.google.android.gms.internal.StringListRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /** Writes value through its own writeToParcel and reads it back, to the last byte, through creator. */
    @SuppressWarnings("unchecked")
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Rewind so the creator starts at the first byte written.
            parcel.setDataPosition(0);
            // T comes from the caller's assignment and the cast is unchecked, so a creator of the
            // wrong type fails with ClassCastException where the result is assigned.
            T read = (T) creator.createFromParcel(parcel);
            // A reader that leaves bytes unread stops short of dataSize and fails here, even if
            // every field it did read matches.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            // Runs after a failed assertion too, so the parcel goes back to the pool either way.
            parcel.recycle();
        }
    }

    @SafeVarargs
    private static <T> ArrayList<T> listOf(T... items) {
        // Copies into an ArrayList, so the result is resizable, unlike the fixed-size view
        // Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Builds a Bundle with one key, so extras can be checked after the trip by reading that key
     * back.
     */
    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Its values match those in assertCondition, so the pair checks a copy read from a parcel.
     * card() also nests it.
     */
    private static AppContentConditionEntity condition() {
        return new AppContentConditionEntity(1, "def", "exp", "pred", bundle("p", "q"));
    }

    private static void assertCondition(AppContentConditionEntity c) {
        // Comparing two lists gives one failure that shows every field at once. The int version
        // code is boxed to Integer, so it equals the literal 1.
        assertEquals(Arrays.asList(1, "def", "exp", "pred", "q"),
                Arrays.asList(c.getVersionCode(), c.getDefaultValue(), c.getExpectedValue(), c.getPredicate(),
                        c.getPredicateParameters().getString("p")));
    }

    private static AppContentCardEntity card() {
        // The card holds two actions and one annotation, so the counts differ, and assertCard
        // would catch one list read back in place of the other.
        return new AppContentCardEntity(2, listOf(new AppContentActionEntity(), new AppContentActionEntity()),
                listOf(new AppContentAnnotationEntity()), listOf(condition()), "content", 3, "desc",
                bundle("k", "v"), Uri.parse("content://icon"), Uri.parse("https://img"), "sub", "title", 10, "type");
    }

    private static void assertCard(AppContentCardEntity c) {
        // The actions and annotations are default-constructed, so only their counts are checked,
        // while the condition is checked field by field.
        assertEquals(2, c.getActions().size());
        assertEquals(1, c.getAnnotations().size());
        assertCondition(c.getConditions().get(0));
        assertEquals("v", c.getExtras().getString("k"));
        assertEquals(Arrays.asList(2, "content", 3, "desc", Uri.parse("content://icon"), Uri.parse("https://img"), "sub", "title", 10, "type"),
                Arrays.asList(c.getVersionCode(), c.getContentDescription(), c.getCurrentProgress(), c.getDescription(),
                        c.getIconImageUri(), c.getImageUri(), c.getSubtitle(), c.getTitle(), c.getTotalProgress(), c.getType()));
    }

    @Test
    public void appContentEntitiesComeBackWithEveryField() {
        assertCard(roundTrip(card(), AppContentCardEntity.CREATOR));
        assertCondition(roundTrip(condition(), AppContentConditionEntity.CREATOR));

        AppContentTupleEntity tuple = roundTrip(new AppContentTupleEntity(4, "name", "value"), AppContentTupleEntity.CREATOR);
        assertEquals(Arrays.asList(4, "name", "value"), Arrays.asList(tuple.getVersionCode(), tuple.getName(), tuple.getValue()));

        // The section nests two cards, each with its own nested lists, so its reader has to stop
        // at the end of each card.
        AppContentSectionEntity section = roundTrip(new AppContentSectionEntity(5, listOf(new AppContentActionEntity()),
                Uri.parse("content://bg"), listOf(card(), card()), "content", bundle("e", "x"), "sub", "title", "type"),
                AppContentSectionEntity.CREATOR);
        assertEquals(1, section.getActions().size());
        assertEquals(2, section.getCards().size());
        // The second card is checked so that a read of the first card that ends early or late
        // cannot pass unseen.
        assertCard(section.getCards().get(1));
        assertEquals("x", section.getExtras().getString("e"));
        assertEquals(Arrays.asList(5, Uri.parse("content://bg"), "content", "sub", "title", "type"),
                Arrays.asList(section.getVersionCode(), section.getBackgroundImageUri(), section.getContentDescription(),
                        section.getSubtitle(), section.getTitle(), section.getType()));
    }

    @Test
    public void gameEntitiesComeBackWithEveryField() {
        // Here ConnectionInfo goes through its own writer, unlike the hand-built parcels in
        // ParcelReaderTest.
        ConnectionInfo info = roundTrip(new ConnectionInfo(1, "localhost", 42), ConnectionInfo.CREATOR);
        assertEquals(Arrays.asList(1, "localhost", 42),
                Arrays.asList(info.getVersionCode(), info.getClientAddress(), info.getRegistrationLatency()));

        // 1L << 40 is 1099511627776, above Integer.MAX_VALUE (2147483647), so the value survives
        // only if it is written and read as a long.
        EventEntity event = roundTrip(new EventEntity(2, "id", "name", "desc", Uri.parse("content://icon"),
                "https://icon", new PlayerEntity(), 1L << 40, "1T", true), EventEntity.CREATOR);
        // The nested default PlayerEntity is checked only for presence.
        assertNotNull(event.getPlayer());
        assertEquals(Arrays.asList(2, "id", "name", "desc", Uri.parse("content://icon"), "https://icon", 1L << 40, "1T", true),
                Arrays.asList(event.getVersionCode(), event.getEventId(), event.getName(), event.getDescription(),
                        event.getIconImageUri(), event.getIconImageUrl(), event.getValue(), event.getFormattedValue(), event.isVisible()));

        // The default GameEntity, the two badges and the snapshot are checked below only as
        // non-null or by count, and the flat fields are compared as one list.
        ExtendedGameEntity game = roundTrip(new ExtendedGameEntity(3, new GameEntity(), 1, true, 7, 100L, 990000L, "$0.99",
                1990000L, "$1.99", listOf(new GameBadgeEntity(), new GameBadgeEntity()), new SnapshotMetadataEntity()),
                ExtendedGameEntity.CREATOR);
        assertNotNull(game.getGame());
        assertNotNull(game.getSnapshot());
        assertEquals(2, game.getBadges().size());
        assertEquals(Arrays.asList(3, 1, true, 7, 100L, 990000L, "$0.99", 1990000L, "$1.99"),
                Arrays.asList(game.getVersionCode(), game.getAvailability(), game.isOwned(), game.getAchievementUnlockedCount(),
                        game.getLastPlayedServerTimestamp(), game.getPriceMicros(), game.getFormattedPrice(), game.getFullPriceMicros(),
                        game.getFormattedFullPrice()));
    }

    @Test
    public void internalRecordsComeBackWithEveryField() {
        // Account equality compares name and type, so this checks that both survive the trip.
        AccountRequest request = roundTrip(new AccountRequest(3, new Account("a@example.com", "com.google")), AccountRequest.CREATOR);
        assertEquals(3, request.versionCode);
        assertEquals(new Account("a@example.com", "com.google"), request.account);

        // The default Status and the three entries are checked only for presence and count.
        StatusEntries record = roundTrip(new StatusEntries(2, new Status(), listOf(new StatusEntry(), new StatusEntry(), new StatusEntry())), StatusEntries.CREATOR);
        assertEquals(2, record.versionCode);
        assertNotNull(record.status);
        assertEquals(3, record.entries.size());

        List<String> strings = Arrays.asList("x", "", "z");
        // List equality is ordered, so getStrings has to match the list passed in element by
        // element, in the same order.
        StringListRecord list = roundTrip(new StringListRecord(4, "name", strings, 9, "tag"), StringListRecord.CREATOR);
        assertEquals(Arrays.asList(4, "name", strings, 9, "tag"),
                Arrays.asList(list.getVersionCode(), list.getName(), list.getStrings(), list.getCount(), list.getTag()));
    }
}
