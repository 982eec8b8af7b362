/*
 * A plain mutable record of one panel's state, tagged with featureId. It has no logic, so the code
 * that writes these public fields must keep them consistent.
 */
package appcompat;

import android.os.Bundle;
import android.view.View;

import menus.MenuAdapter;
import menus.MenuBuilder;

import views.ThemedContext;

public final class PanelState {
    public int featureId;
    public int background;
    public int gravity;
    public int windowAnimations;
    public DialogContentFrame decorView;
    public View shownPanelView;
    public View createdPanelView;
    public MenuBuilder menu;
    public MenuAdapter menuAdapter;
    public ThemedContext themedContext;
    public boolean isPrepared;
    public boolean isHandled;
    public boolean isOpen;
    public boolean isExpanded;
    public boolean isSelected;
    public Bundle frozenMenuState;
}
