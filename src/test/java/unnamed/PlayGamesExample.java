/*
 * Runs the library by hand and prints its results. It resolves one row's comma-separated tuple and
 * action ids against other DataHolders with AppContentRefBuilder. It then puts the resulting tuple
 * Bundle into a card, sends a section holding that card through a Parcel and prints what comes
 * back. Nothing is asserted, so the output is read from the console.
 */
package unnamed;

import static unnamed.AppContentRefBuilderTest.holder;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentAction;
import com.google.android.gms.games.appcontent.AppContentCardEntity;
import com.google.android.gms.games.appcontent.AppContentSectionEntity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Library example: resolves a row's tuples and actions, then round-trips a section with one card
 * through a Parcel. Run with mvn -B test -Dtest=PlayGamesExample.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesExample
{

    @Test
    public void run()
    {
        // Holder 0 row 0 lists ids of holder 1 (actions) and holder 3 (tuples).
        ArrayList<DataHolder> holders = new ArrayList<>(Arrays.asList(
            holder(new String[] {"action_ids", "tuple_ids"}, new String[][] {{"play,share", "t1,t2"}}),
            holder(new String[] {"action_id"}, new String[][] {{"play"}, {"share"}, {"buy"}}),
            holder(new String[] {"annotation_id"}),
            holder(new String[] {"tuple_id", "tuple_name", "tuple_value"}, new String[][] {{"t1", "board", "chess"}, {"t2", "players", "2"}}),
            holder(new String[] {"condition_id"})));
        // Reads "t1,t2" from the tuple_ids column of holder 0 at row 0 and looks those ids up in
        // holder 3, whose rows pair each id with a name and a value.
        Bundle tuples = AppContentRefBuilder.getTuples(holders.get(0), holders, "tuple_ids", 0);
        // "play,share" names two of the three action rows in holder 1, and no id names "buy".
        ArrayList<AppContentAction> actions = AppContentRefBuilder.getActions(holders.get(0), holders, "action_ids", 0);
        System.out.println("tuples: " + tuples + ", actions: " + actions.size());
        AppContentRefBuilderTest.closeWindows();

        // The tuples Bundle becomes the card's extras, so the last print looks up key board in
        // what getTuples built.
        AppContentCardEntity card = new AppContentCardEntity(1, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
            "card", 1, "Your move", tuples, null, Uri.parse("https://example.com/board.png"), "vs. Bob", "Chess", 3, "GAME");
        AppContentSectionEntity section = new AppContentSectionEntity(1, new ArrayList<>(), null, new ArrayList<>(Arrays.asList(card)),
            "section", new Bundle(), "Turn-based", "Open games", "CARDS");
        Parcel parcel = Parcel.obtain();
        section.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AppContentSectionEntity read = (AppContentSectionEntity)AppContentSectionEntity.CREATOR.createFromParcel(parcel);
        // Recycled once the section has been read back, because the prints below use only read and
        // readCard.
        parcel.recycle();
        AppContentCardEntity readCard = read.getCards().get(0);
        System.out.println("section: " + read.getTitle() + " / " + read.getSubtitle() + ", cards: " + read.getCards().size());
        // Progress prints as current/total, which is 1/3 for this card.
        System.out.println("card: " + readCard.getTitle() + " / " + readCard.getSubtitle()
            + ", progress " + readCard.getCurrentProgress() + "/" + readCard.getTotalProgress()
            + ", image " + readCard.getImageUri() + ", board " + readCard.getExtras().getString("board"));
    }
}
