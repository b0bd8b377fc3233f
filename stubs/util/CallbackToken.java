// Stand-in for the ad SDK's callback token; it carries nothing.
package util;

public class CallbackToken {
}
