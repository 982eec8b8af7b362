/* Stand-in: the navigation controller as a navigator hands it an entry, under the scrambled name: a adds the entry for a destination with its
 * arguments to the back stack (with the entries restored beside it). */
package u4;

public interface f_2 {
    void a(r4.o_2 destination, android.os.Bundle args, r4.d_2 entry, java.util.List restored);
}
