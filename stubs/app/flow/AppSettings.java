/* Stand-in: the mapping a slot-table iteration applies to each group (not the app's settings). */
package app.flow;

public class AppSettings {
}
