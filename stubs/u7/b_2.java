/* Stand-in: kotlinx-coroutines' ChannelIterator under the scrambled name. */
package u7;

public interface b_2 extends kotlinx.coroutines.channels.ChannelIterator {
}
