/*
 * Gives per-side inset sizes as ints; only left and right take the layout direction.
 */
package app.ui;

public interface SidedInsets {
    int getLeft(i3.c_2 density, i3.m_2 layoutDirection);

    int getTop(i3.c_2 density);

    int getBottom(i3.c_2 density);

    int getRight(i3.c_2 density, i3.m_2 layoutDirection);
}
