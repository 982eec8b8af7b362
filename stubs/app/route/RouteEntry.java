/* Stand-in: an entry registered with the toolkit's route registry. */
package app.route;

public class RouteEntry {
}
