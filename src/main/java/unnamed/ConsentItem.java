/*
 * Holds the title text that ConsentItemAdapter shows and that ConsentItemDiffCallback compares.
 */
package unnamed;

public final class ConsentItem {
    public final String title;

    public ConsentItem(String paramString) {
        this.title = paramString;
    }
}
