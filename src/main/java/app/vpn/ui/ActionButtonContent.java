/*
 * Draws the content of one button or list row, chosen by a fixed integer given at construction.
 * Each call casts the composer and change-flag arguments, asks the composer whether to draw, then
 * emits a text label or nothing and returns the Kotlin Unit instance. Most kinds emit only a
 * localized text label. Some tint that label with the palette's destructive colour, one emits only
 * a vertical spacer, and four put an icon and a width spacer before the label. Three icons are
 * built from vector paths on first use and kept in static fields, so later calls from any instance
 * reuse them.
 */
package app.vpn.ui;

import com.garbenix.vpn.R;

import java.util.ArrayList;

import composition.UiComposer;
import geometry.PathRecorder;
import graphics.ColorValues;
import graphics.SolidBrush;
import lambdas.TriFunction;
import material.ColorPalette;
import material.IconImage;
import material.PaletteProvider;
import material.TextLabel;
import modifiers.Modifiers;
import resources.IconCache;
import resources.UiResources;
import kotlin.Unit;
import theme.Spacing;
import vector.SmoothCurveNode;
import vector.VectorImage;
import vector.VectorImageBuilder;

/** Content lambdas for buttons and list items; {@code kind} selects which one is drawn. */
public final class ActionButtonContent implements TriFunction {
    /**
     * Set once in the constructor and read on every apply call. The values 0 to 22 have their own
     * branches; any other value, including negatives, falls through to the default branch.
     */
    public final int kind;

    /**
     * The value is stored without any range check. An out-of-range kind is not rejected here; it
     * later draws the default branch's label.
     */
    public ActionButtonContent(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments are Objects because the method implements the generic TriFunction. The second
     * must be a UiComposer and the third an Integer of change flags, or the casts in every branch
     * throw. A branch draws only when composer.shouldRender agrees; otherwise it calls skipToEnd.
     * No path through the switch returns anything but Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        // The final field is copied to a local once, and only the switch reads it.
        int kind = this.kind;
        // Only the icon branches (2, 3, 15 and 16) use this value, as the base passed through
        // c_2.i with 18 before the icon is drawn.
        Modifiers modifier = Modifiers.NONE;
        Unit unit = Unit.INSTANCE;
        // Several kinds draw the same thing. Kinds 9, 11 and 20 all show the cancel label, 10 and
        // 14 both show the destructive end-session label, and 19 and 22 both show the destructive
        // remove label.
        switch (kind) {
            // Plain text label for the retry action.
            case 0:
                {
                    // A ClassCastException is thrown here if the caller passes anything other than
                    // a UiComposer.
                    UiComposer composer = (UiComposer) composerArg;
                    // Unboxing the flags throws NullPointerException if changedArg is null, and
                    // ClassCastException if it is not an Integer.
                    int changed = (Integer) changedArg;
                    // The composer gets bit 0 of the flags and a boolean that is false only when
                    // bit 4 is set and bit 0 is clear. For example, changed = 16 gives (0, false),
                    // changed = 17 gives (1, true) because 17 & 17 = 17, and changed = 0 gives (0,
                    // true). Every branch uses this same test.
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        // Only the string, the composer and the final integer carry meaning here.
                        // The zeros and nulls in between are the same in every plain label call in
                        // this switch.
                        TextLabel.render(UiResources.getString(R.string.action_retry_now, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        // Taken when shouldRender returns false, so nothing is emitted for this
                        // label on this call.
                        composer.skipToEnd();
                    }
                    // Every branch returns the same Unit instance, whether it drew content or
                    // skipped.
                    return unit;
                }
            // Plain text label for the check-again action.
            case 1:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same gate as the other branches, applied to this call's flags.
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_check_again, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        // Skips this branch's content when the gate is closed.
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Icon, width spacer and label, emitted in that order, so the icon sits before the
            // text.
            case 2:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        // The paste icon is built once and cached.
                        VectorImage icon = UiResources.contentPaste;
                        // The check and the store below use the same static UiResources field. The
                        // paths are recorded only on the first drawing call that finds it null.
                        if (icon == null) {
                            // The name string labels the image. All path coordinates below fall
                            // between 0 and 24, matching the 24.0F arguments.
                            VectorImageBuilder builder = new VectorImageBuilder("Outlined.ContentPaste", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            // Every path in this image is filled with the one solid black brush.
                            SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                            PathRecorder path = new PathRecorder(26);
                            // This aliases the recorder's own node list, so a node added directly
                            // here is placed between the recorder's calls in the order written.
                            ArrayList nodes = (ArrayList) path.nodes;
                            // Starts the outer clipboard shape at (19, 2), the top right of the
                            // board.
                            path.moveTo(19.0F, 2.0F);
                            // Moves left to x = 14.82 along the top edge before rising into the
                            // clip.
                            path.horizontalLineToRelative(-4.18F);
                            // Curves up to (12, 0), the top middle of the clip.
                            path.curveTo(14.4F, 0.84F, 13.3F, 0.0F, 12.0F, 0.0F);
                            // Appended straight to the list after the curve above, so it continues
                            // from (12, 0) down to (9.18, 2). Moving this line after the next call
                            // would change the outline.
                            nodes.add(new SmoothCurveNode(9.6F, 0.84F, 9.18F, 2.0F));
                            // Runs along the top edge to (5, 2), where the rounded left corner
                            // begins.
                            path.lineTo(5.0F, 2.0F);
                            // A relative curve of 2 units each way rounds the top-left corner,
                            // ending at (3, 4).
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            // Left edge down to (3, 20).
                            path.verticalLineToRelative(16.0F);
                            // Bottom-left corner, ending at (5, 22).
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            // Bottom edge to (19, 22).
                            path.horizontalLineToRelative(14.0F);
                            // Bottom-right corner, ending at (21, 20).
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            // Right edge up to (21, 4).
                            path.lineTo(21.0F, 4.0F);
                            // Top-right corner back to the start point (19, 2).
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            // Closes the outer outline so the following subpaths start new
                            // contours.
                            path.close();
                            // A small ring of radius 1 centred on (12, 3). The four curves below
                            // pass through (13, 3), (12, 4) and (11, 3), then return to (12, 2).
                            path.moveTo(12.0F, 2.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            // Each reflective curve mirrors the previous control point, so only
                            // the second control point and the end are given.
                            path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                            path.close();
                            // The inner board contour, traced from (19, 20) to (5, 20), up to (5,
                            // 4), across to (7, 4), down to (7, 7), across to (17, 7), up to (17,
                            // 4), across to (19, 4) and down to (19, 20). The 7-to-17 notch
                            // follows the clip.
                            path.moveTo(19.0F, 20.0F);
                            path.lineTo(5.0F, 20.0F);
                            path.lineTo(5.0F, 4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.lineTo(17.0F, 4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(16.0F);
                            path.close();
                            // The list passed here is the same list the recorder filled, so it
                            // includes the directly appended smooth node.
                            VectorImageBuilder.addPath(builder, nodes, brush);
                            // The cache field is written only after build returns, so it never
                            // holds a half-recorded image.
                            icon = builder.build();
                            UiResources.contentPaste = icon;
                        }
                        // The same icon call shape is used in branches 2, 3, 15 and 16. Only the
                        // image differs.
                        IconImage.render(icon, null,
                                androidx.compose.foundation.layout.c_2.i(modifier, 18), 0L,
                                composer, 432, 8);
                        // Separates the icon from the label by the shared iconGap spacing.
                        QrComposables.WidthSpacer(Spacing.iconGap, composer, 6);
                        // The label comes last, after the icon and spacer.
                        TextLabel.render(UiResources.getString(R.string.action_paste, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        // With the gate closed, neither the icon nor the label is emitted, and the
                        // cache is not filled.
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Scanner icon, width spacer and scan label, in that order.
            case 3:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        // The scanner icon is built once and cached.
                        VectorImage icon = IconCache.qrCodeScanner;
                        // Same build-once pattern as the paste icon, but the cache is
                        // IconCache.qrCodeScanner.
                        if (icon == null) {
                            VectorImageBuilder builder = new VectorImageBuilder("Outlined.QrCodeScanner", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                            PathRecorder path = new PathRecorder(26);
                            // Inner square of the top-left marker, from (9.5, 6.5) round to (6.5,
                            // 9.5) and back. This contour is not closed before the next moveTo.
                            path.moveTo(9.5F, 6.5F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineTo(9.5F);
                            // Outer square of that marker, spanning 5 to 11 on both axes. It
                            // surrounds the 6.5 to 9.5 inner square.
                            path.moveTo(11.0F, 5.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineTo(5.0F);
                            path.lineTo(11.0F, 5.0F);
                            path.close();
                            // Bottom-left marker: inner square 6.5 to 9.5 in x and 14.5 to 17.5 in
                            // y.
                            path.moveTo(9.5F, 14.5F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineTo(9.5F);
                            // Outer square for the bottom-left marker, x 5 to 11 and y 13 to 19.
                            path.moveTo(11.0F, 13.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineTo(13.0F);
                            path.lineTo(11.0F, 13.0F);
                            path.close();
                            // Top-right marker: inner square 14.5 to 17.5 in x and 6.5 to 9.5 in
                            // y.
                            path.moveTo(17.5F, 6.5F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineTo(17.5F);
                            // Outer square for the top-right marker, x 13 to 19 and y 5 to 11.
                            path.moveTo(19.0F, 5.0F);
                            path.horizontalLineToRelative(-6.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineTo(5.0F);
                            path.lineTo(19.0F, 5.0F);
                            path.close();
                            // Eight 1.5-unit cells fill the bottom-right area from 13 to 19 in a
                            // checker layout. This first cell spans (13, 13) to (14.5, 14.5).
                            path.moveTo(13.0F, 13.0F);
                            path.horizontalLineToRelative(1.5F);
                            path.verticalLineToRelative(1.5F);
                            path.horizontalLineTo(13.0F);
                            path.verticalLineTo(13.0F);
                            path.close();
                            // Cell from (14.5, 14.5) to (16, 16), touching the first cell only at
                            // a corner.
                            path.moveTo(14.5F, 14.5F);
                            path.horizontalLineTo(16.0F);
                            path.verticalLineTo(16.0F);
                            path.horizontalLineToRelative(-1.5F);
                            path.verticalLineTo(14.5F);
                            path.close();
                            // Cell from (16, 13) to (17.5, 14.5).
                            path.moveTo(16.0F, 13.0F);
                            path.horizontalLineToRelative(1.5F);
                            path.verticalLineToRelative(1.5F);
                            path.horizontalLineTo(16.0F);
                            path.verticalLineTo(13.0F);
                            path.close();
                            // Cell from (13, 16) to (14.5, 17.5).
                            path.moveTo(13.0F, 16.0F);
                            path.horizontalLineToRelative(1.5F);
                            path.verticalLineToRelative(1.5F);
                            path.horizontalLineTo(13.0F);
                            path.verticalLineTo(16.0F);
                            path.close();
                            // Cell from (14.5, 17.5) to (16, 19).
                            path.moveTo(14.5F, 17.5F);
                            path.horizontalLineTo(16.0F);
                            path.verticalLineTo(19.0F);
                            path.horizontalLineToRelative(-1.5F);
                            path.verticalLineTo(17.5F);
                            path.close();
                            // Cell from (16, 16) to (17.5, 17.5).
                            path.moveTo(16.0F, 16.0F);
                            path.horizontalLineToRelative(1.5F);
                            path.verticalLineToRelative(1.5F);
                            path.horizontalLineTo(16.0F);
                            path.verticalLineTo(16.0F);
                            path.close();
                            // Cell from (17.5, 14.5) to (19, 16).
                            path.moveTo(17.5F, 14.5F);
                            path.horizontalLineTo(19.0F);
                            path.verticalLineTo(16.0F);
                            path.horizontalLineToRelative(-1.5F);
                            path.verticalLineTo(14.5F);
                            path.close();
                            // Cell from (17.5, 17.5) to (19, 19), the bottom-right corner of the
                            // grid.
                            path.moveTo(17.5F, 17.5F);
                            path.horizontalLineTo(19.0F);
                            path.verticalLineTo(19.0F);
                            path.horizontalLineToRelative(-1.5F);
                            path.verticalLineTo(17.5F);
                            path.close();
                            // Top-right corner bracket, traced from (22, 7) to (20, 7), (20, 4),
                            // (17, 4), (17, 2), (22, 2) and back to (22, 7). Each arm is 5 units
                            // long and 2 units thick.
                            path.moveTo(22.0F, 7.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.verticalLineTo(2.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineTo(7.0F);
                            path.close();
                            // Bottom-right bracket, the same shape mirrored, with its corner at
                            // (22, 22).
                            path.moveTo(22.0F, 22.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(22.0F);
                            path.close();
                            // Bottom-left bracket, with its corner at (2, 22).
                            path.moveTo(2.0F, 22.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineTo(2.0F);
                            path.verticalLineTo(22.0F);
                            path.close();
                            // Top-left bracket, with its corner at (2, 2). The four brackets frame
                            // the markers and cells.
                            path.moveTo(2.0F, 2.0F);
                            path.verticalLineToRelative(5.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineTo(2.0F);
                            path.horizontalLineTo(2.0F);
                            path.close();
                            // Unlike the paste icon, every node here comes from recorder calls, so
                            // the list is read only at this point.
                            VectorImageBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                            icon = builder.build();
                            // Stored only after a full build, like the other cached icons.
                            IconCache.qrCodeScanner = icon;
                        }
                        IconImage.render(icon, null,
                                androidx.compose.foundation.layout.c_2.i(modifier, 18), 0L,
                                composer, 432, 8);
                        QrComposables.WidthSpacer(Spacing.iconGap, composer, 6);
                        TextLabel.render(UiResources.getString(R.string.action_scan, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Emits only a vertical gap of Spacing.itemGap, with no text or icon.
            case 4:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        QrComposables.HeightSpacer(Spacing.itemGap, composer, 6);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Plain label for allowing background use.
            case 5:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_allow_background, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Plain label for starting the server.
            case 6:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_start_server, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Plain label for stopping the server.
            case 7:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_stop_server, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Plain label for requesting a new code.
            case 8:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_new_code, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Plain cancel label, the same as kinds 11 and 20.
            case 9:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_cancel, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // End-session label drawn in the palette's destructive colour.
            case 10:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        // The colour is read from the composer's current PaletteProvider.LOCAL
                        // value on each drawing call, so a palette change is picked up the next
                        // time this runs. The call differs from the plain label only in the colour
                        // argument and the last integer (131066 instead of 131070).
                        TextLabel.render(UiResources.getString(R.string.action_end_session, composer), null,
                                ((ColorPalette) composer.read(PaletteProvider.LOCAL)).destructive, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131066);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Same output as kind 9.
            case 11:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_cancel, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Plain deny label.
            case 12:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_deny, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Plain allow label.
            case 13:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_allow, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Same output as kind 10: the destructive end-session label.
            case 14:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_end_session, composer), null,
                                ((ColorPalette) composer.read(PaletteProvider.LOCAL)).destructive, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131066);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Copy icon, spacer and copy-code label. The image comes from the
            // IconCache.contentCopy() method rather than a field checked here, so any caching
            // happens inside that call.
            case 15:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        IconImage.render(IconCache.contentCopy(), null,
                                androidx.compose.foundation.layout.c_2.i(modifier, 18), 0L,
                                composer, 432, 8);
                        QrComposables.WidthSpacer(Spacing.iconGap, composer, 6);
                        TextLabel.render(UiResources.getString(R.string.action_copy_code, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Share icon, spacer and share-link label.
            case 16:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        // The share icon is built once and cached.
                        VectorImage icon = IconCache.share;
                        // Same build-once pattern, cached in IconCache.share.
                        if (icon == null) {
                            VectorImageBuilder builder = new VectorImageBuilder("Outlined.Share", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                            PathRecorder path = new PathRecorder(26);
                            // The outer contour joins three discs by two diagonal bands. It starts
                            // at (18, 16.08) on the lower disc, runs up the band to the left disc
                            // near (8.91, 12.7), and goes round the left disc of radius 3 centred
                            // on (6, 12).
                            path.moveTo(18.0F, 16.08F);
                            path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                            path.lineTo(8.91F, 12.7F);
                            path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                            path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                            // Band toward the top disc. The curves that follow go round a radius-3
                            // disc centred on (18, 5).
                            path.lineToRelative(7.05F, -4.11F);
                            path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                            path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                            path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                            path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                            path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                            path.lineTo(8.04F, 9.81F);
                            path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                            path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                            path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                            // Band back down toward the lower disc. The curves of 2.92 then go
                            // round that disc, centred on (18, 19).
                            path.lineToRelative(7.12F, 4.16F);
                            path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                            path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                            path.reflectiveCurveToRelative(2.92F, -1.31F, 2.92F, -2.92F);
                            path.curveToRelative(0.0F, -1.61F, -1.31F, -2.92F, -2.92F, -2.92F);
                            path.close();
                            // Hole of radius 1 in the top disc, centred on (18, 5), passing
                            // through (19, 5), (18, 6) and (17, 5).
                            path.moveTo(18.0F, 4.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                            path.close();
                            // Hole of radius 1 in the left disc, centred on (6, 12).
                            path.moveTo(6.0F, 13.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                            path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                            path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.close();
                            // Hole of radius 1 in the lower disc, centred on (18, 19.02), which
                            // sits 0.02 below the outer disc's centre.
                            path.moveTo(18.0F, 20.02F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                            path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                            path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.close();
                            // All four contours go into one path with one brush, so the holes are
                            // drawn as part of the same filled shape.
                            VectorImageBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                            icon = builder.build();
                            IconCache.share = icon;
                        }
                        IconImage.render(icon, null,
                                androidx.compose.foundation.layout.c_2.i(modifier, 18), 0L,
                                composer, 432, 8);
                        QrComposables.WidthSpacer(Spacing.iconGap, composer, 6);
                        TextLabel.render(UiResources.getString(R.string.action_share_link, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Plain save label.
            case 17:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_save, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Plain label for resetting to the default.
            case 18:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_reset_default, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Remove label in the destructive colour, the same as kind 22.
            case 19:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_remove, composer), null,
                                ((ColorPalette) composer.read(PaletteProvider.LOCAL)).destructive, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131066);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Same cancel label as kinds 9 and 11.
            case 20:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_cancel, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Plain label drawn from the set_open_vpn_settings string resource.
            case 21:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.set_open_vpn_settings, composer), null,
                                0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131070);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Same output as kind 19.
            case 22:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        TextLabel.render(UiResources.getString(R.string.action_remove, composer), null,
                                ((ColorPalette) composer.read(PaletteProvider.LOCAL)).destructive, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131066);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            // Catches kind 23 and every value outside 0 to 22, including negatives. It draws the
            // set_forget_all label in the destructive colour, so a mistyped kind silently shows
            // this label instead of failing.
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                        // Uses the same destructive palette lookup and final integer as the other
                        // tinted labels.
                        TextLabel.render(UiResources.getString(R.string.set_forget_all, composer), null,
                                ((ColorPalette) composer.read(PaletteProvider.LOCAL)).destructive, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0,
                                      0, 131066);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
        }
    }
}
