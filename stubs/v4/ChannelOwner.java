/* Stand-in: a toolkit node that owns a signal channel. */
package v4;

public class ChannelOwner {
    public u7.Channel channel;
}
