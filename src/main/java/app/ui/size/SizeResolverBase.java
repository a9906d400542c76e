/*
 * Empty abstract base that implements SizeResolver and leaves resolve to subclasses.
 */
package app.ui.size;

public abstract class SizeResolverBase implements SizeResolver {
}
