package app.vpn.ui;

/** A status card's or notice's level; the theme's status colours follow this order. */
public enum StatusKind {
    IDLE,
    WARN,
    OK,
    BAD
}
