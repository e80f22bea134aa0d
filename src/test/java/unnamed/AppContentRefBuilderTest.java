/*
 * Tests AppContentRefBuilder on DataHolders backed by real CursorWindows. holder() fills windows
 * with consecutive start positions and records each one in OPEN, which is closed after every test.
 * The tests list ids in holder 0 row 1, then check which rows come back from the other holders and
 * that each ref reads its string through its own window. Empty and null lists must give empty
 * results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.CursorWindow;
import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Resolves id lists of a holder 0 row into refs of holders 1 to 4, some split across two windows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppContentRefBuilderTest
{

    private static final String IDS[] = {"actions", "annotations", "tuples", "conditions"};
    /**
     * Shared by every holder() call until closeWindows clears it.
     */
    private static final ArrayList<CursorWindow> OPEN = new ArrayList<>();

    /**
     * Builds a DataHolder whose windows each hold the given rows, in order.
     */
    static DataHolder holder(String columns[], String[][]... windowRows)
    {
        CursorWindow windows[] = new CursorWindow[windowRows.length];
        // start is the global row number: each window begins where the previous one ended, so
        // holder 1 puts a1 at row 0 in window 0, and a2 and a3 at rows 1 and 2 in window 1.
        int start = 0;
        for(int w = 0; w < windowRows.length; w++)
        {
            windows[w] = new CursorWindow("w" + w);
            OPEN.add(windows[w]);
            windows[w].setNumColumns(columns.length);
            windows[w].setStartPosition(start);
            for(String cells[] : windowRows[w])
            {
                // allocRow must precede the puts. Cells are then addressed by global row, which is
                // why start, not the row's index in the window, is passed.
                windows[w].allocRow();
                for(int c = 0; c < cells.length; c++)
                    if(cells[c] == null)
                        windows[w].putNull(start, c);
                    else
                        windows[w].putString(cells[c], start, c);
                start++;
            }
        }
        return new DataHolder(columns, windows);
    }

    /**
     * Closes every window that holder() opened.
     */
    static void closeWindows()
    {
        for(CursorWindow window : OPEN)
            window.close();
        OPEN.clear();
    }

    @After
    public void tearDown()
    {
        closeWindows();
    }

    // Holder 0 row 1 (in its second window) lists ids; holders 1, 3 and 4 span two windows.
    private static ArrayList<DataHolder> holders(String actions, String annotations, String tuples, String conditions)
    {
        // The filler row x puts row 1 of holder 0 in its second window.
        return new ArrayList<>(Arrays.asList(
            holder(IDS, new String[][] {{"x", "x", "x", "x"}}, new String[][] {{actions, annotations, tuples, conditions}}),
            holder(new String[] {"action_id"}, new String[][] {{"a1"}}, new String[][] {{"a2"}, {"a3"}}),
            holder(new String[] {"annotation_id"}, new String[][] {{"n1"}, {"n2"}}),
            holder(new String[] {"tuple_id", "tuple_name", "tuple_value"}, new String[][] {{"t1", "k1", "v1"}}, new String[][] {{"t2", "k2", "v2"}, {"t3", "k3", "v3"}}),
            holder(new String[] {"condition_id"}, new String[][] {{"c1"}}, new String[][] {{"c2"}})));
    }

    // "row=id" for each ref, the id read through the ref's own window.
    private static String rows(List<?> refs, String idColumn)
    {
        StringBuilder sb = new StringBuilder();
        for(Object ref : refs)
            sb.append(((DataHolderRef)ref).row).append('=').append(((DataHolderRef)ref).getString(idColumn)).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void resolvesListedRowsOfEachHolder()
    {
        ArrayList<DataHolder> h = holders("a3,a2", "n1", "t1,t3", "c2");
        // a3 is listed before a2, yet the refs come back in holder row order, and both are read
        // from window 1.
        assertEquals("1=a2 2=a3", rows(AppContentRefBuilder.getActions(h.get(0), h, "actions", 1), "action_id"));
        assertEquals("0=n1", rows(AppContentRefBuilder.getAnnotations(h.get(0), h, "annotations", 1), "annotation_id"));
        assertEquals("1=c2", rows(AppContentRefBuilder.getConditions(h.get(0), h, "conditions", 1), "condition_id"));
        // t1 and t3 select rows 0 and 2, and the bundle maps tuple_name to tuple_value, so t2's
        // pair is absent.
        Bundle tuples = AppContentRefBuilder.getTuples(h.get(0), h, "tuples", 1);
        assertEquals(2, tuples.size());
        assertEquals("v1", tuples.getString("k1"));
        assertEquals("v3", tuples.getString("k3"));
    }

    @Test
    public void emptyOrMissingListGivesEmptyResults()
    {
        // Empty strings and nulls are each tried for two of the lists.
        ArrayList<DataHolder> h = holders("", null, "", null);
        assertTrue(AppContentRefBuilder.getActions(h.get(0), h, "actions", 1).isEmpty());
        assertTrue(AppContentRefBuilder.getAnnotations(h.get(0), h, "annotations", 1).isEmpty());
        assertTrue(AppContentRefBuilder.getTuples(h.get(0), h, "tuples", 1).isEmpty());
        assertTrue(AppContentRefBuilder.getConditions(h.get(0), h, "conditions", 1).isEmpty());
    }
}
