package unnamed;

import java.util.ArrayList;

/** Stand-in for AsyncListDiffer's background diff job (internal): the differ, its generation and the new list. */
public final class DiffJob {
    public ListDiffer differ;
    public int generation;
    public ArrayList newList;
}
