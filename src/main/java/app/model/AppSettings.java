/*
 * Immutable settings record with nine fields. copy builds a new instance in which each set mask
 * bit keeps the source's field and each clear bit takes the matching argument. equals compares all
 * nine fields, and hashCode folds them in constructor order with factor 31.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {
    public final String relayUrl;
    public final boolean autoReconnect;
    public final boolean allowLan;
    public final boolean startServerOnBoot;
    public final String language;
    public final String deviceName;
    public final ThemeMode theme;
    public final boolean blockWhileReconnecting;
    public final boolean autoApprove;

    /**
     * The argument order is relayUrl, deviceName, the five flags, theme and language, which
     * differs from the field declaration order. copy, equals, hashCode and toString all follow
     * this argument order.
     */
    public AppSettings(String relayUrl, String deviceName, boolean autoReconnect, boolean blockWhileReconnecting, boolean autoApprove, boolean allowLan, boolean startServerOnBoot, ThemeMode theme, String language) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.relayUrl = relayUrl;
        this.deviceName = deviceName;
        this.autoReconnect = autoReconnect;
        this.blockWhileReconnecting = blockWhileReconnecting;
        this.autoApprove = autoApprove;
        this.allowLan = allowLan;
        this.startServerOnBoot = startServerOnBoot;
        this.theme = theme;
        this.language = language;
    }

    /**
     * The mask bits map in argument order: 1 relayUrl, 2 deviceName, 4 autoReconnect, 8
     * blockWhileReconnecting, 16 autoApprove, 32 allowLan, 64 startServerOnBoot, 128 theme and 256
     * language. For example, mask 383, which is 511 minus 128, keeps every field except theme and
     * takes the theme argument instead.
     */
    public static AppSettings copy(AppSettings appSettings, String relayUrl, String deviceName, boolean autoReconnect, boolean blockWhileReconnecting, boolean autoApprove, boolean allowLan, boolean startServerOnBoot, ThemeMode theme, String language, int mask) {
        String newRelayUrl = (mask & 1) != 0 ? appSettings.relayUrl : relayUrl;
        String newDeviceName = (mask & 2) != 0 ? appSettings.deviceName : deviceName;
        boolean newAutoReconnect = (mask & 4) != 0 ? appSettings.autoReconnect : autoReconnect;
        boolean newBlockWhileReconnecting = (mask & 8) != 0 ? appSettings.blockWhileReconnecting : blockWhileReconnecting;
        boolean newAutoApprove = (mask & 16) != 0 ? appSettings.autoApprove : autoApprove;
        boolean newAllowLan = (mask & 32) != 0 ? appSettings.allowLan : allowLan;
        boolean newStartServerOnBoot = (mask & 64) != 0 ? appSettings.startServerOnBoot : startServerOnBoot;
        ThemeMode newTheme = (mask & 128) != 0 ? appSettings.theme : theme;
        String newLanguage = (mask & 256) != 0 ? appSettings.language : language;
        // A null source throws here even when mask is 0 and none of its fields were read.
        appSettings.getClass();
        // After merging, both strings and language must be non-null or checkNotNullParameter
        // throws. The constructor itself checks only theme.
        Intrinsics.checkNotNullParameter(newRelayUrl, "relayUrl");
        Intrinsics.checkNotNullParameter(newDeviceName, "deviceName");
        Intrinsics.checkNotNullParameter(newTheme, "theme");
        Intrinsics.checkNotNullParameter(newLanguage, "language");
        return new AppSettings(newRelayUrl, newDeviceName, newAutoReconnect, newBlockWhileReconnecting, newAutoApprove, newAllowLan, newStartServerOnBoot, newTheme, newLanguage);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) obj;
        return Intrinsics.areEqual(this.relayUrl, appSettings.relayUrl) && Intrinsics.areEqual(this.deviceName, appSettings.deviceName) && this.autoReconnect == appSettings.autoReconnect && this.blockWhileReconnecting == appSettings.blockWhileReconnecting && this.autoApprove == appSettings.autoApprove && this.allowLan == appSettings.allowLan && this.startServerOnBoot == appSettings.startServerOnBoot && this.theme == appSettings.theme && Intrinsics.areEqual(this.language, appSettings.language);
    }

    public final int hashCode() {
        // hashCode is called directly on relayUrl, theme and language, so they must be non-null
        // for hashing even though equals accepts nulls through Intrinsics.areEqual.
        return this.language.hashCode() + ((this.theme.hashCode() + org.bouncycastle.jce.provider.a_2.c(org.bouncycastle.jce.provider.a_2.c(org.bouncycastle.jce.provider.a_2.c(org.bouncycastle.jce.provider.a_2.c(org.bouncycastle.jce.provider.a_2.c(org.bouncycastle.jce.provider.a_2.b(this.relayUrl.hashCode() * 31, 31, this.deviceName), 31, this.autoReconnect), 31, this.blockWhileReconnecting), 31, this.autoApprove), 31, this.allowLan), 31, this.startServerOnBoot)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettings(relayUrl=");
        sb.append(this.relayUrl);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", autoReconnect=");
        sb.append(this.autoReconnect);
        sb.append(", blockWhileReconnecting=");
        sb.append(this.blockWhileReconnecting);
        sb.append(", autoApprove=");
        sb.append(this.autoApprove);
        sb.append(", allowLan=");
        sb.append(this.allowLan);
        sb.append(", startServerOnBoot=");
        sb.append(this.startServerOnBoot);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", language=");
        return org.bouncycastle.jce.provider.a_2.f(sb, this.language, ")");
    }
}
