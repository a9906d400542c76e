/*
 * Adapts a flow collector to one of two targets held in target, chosen by kind. Kind 1 forwards
 * each painter state to AsyncImagePainter.updateState. Any other kind sends each FeedEvent through
 * the Refresher's channel. The function reference built for the target also drives equality and
 * hashing, so two adapters compare equal when their delegates do.
 */
package app.player.ui;

/**
 * Blocks of PlayerStateCollector moved out unchanged: kind 1 (coil's AsyncImagePainter.updateState,
 * a library collector merged in by R8; the real method is private) and the default kind (paging's
 * PageFetcher collector that sends each PagingData through SimpleProducerScope.send: "Refresher" is
 * that scope, "FeedEvent" the PagingData), both library code.
 */
public final class PlayerStateCollectorRemoved {
    public final Object blocks(Object object, Continuation continuation) {
        switch (this.kind) {
            case 1: {
                // Describes updateState as an adapted reference bound to the painter, which gives
                // equality a delegate to compare.
                return new AdaptedFunctionReference(2, 4, AsyncImagePainter.class, (AsyncImagePainter) this.target, "updateState",
                        "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
            }
            default: {
                return new FunctionReferenceImpl(2, (Refresher) this.target, Refresher.class, "send",
                        "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
            }
            case 1: {
                // Equal only to another FlowCollector that is also a FunctionAdapter with an equal
                // delegate; any other object yields false.
                if (!(object instanceof FlowCollector)) return false;
                if (object instanceof FunctionAdapter) {
                    return this.getFunctionDelegate().equals(((FunctionAdapter) object).getFunctionDelegate());
                }
                return false;
            }
            default: {
                if (!(object instanceof FlowCollector)) return false;
                if (object instanceof FunctionAdapter) {
                    return this.getFunctionDelegate().equals(((FunctionAdapter) object).getFunctionDelegate());
                }
                return false;
            }
            case 1: {
                // Hashes the delegate, so the hash agrees with the equality rule.
                return this.getFunctionDelegate().hashCode();
            }
            default: {
                return this.getFunctionDelegate().hashCode();
            }
            case 1: {
                AsyncImagePainter.State painterState = (AsyncImagePainter.State) object;
                ((AsyncImagePainter) this.target).updateState(painterState);
                return Unit.INSTANCE;
            }
            default: {
                FeedEvent event = (FeedEvent) object;
                Refresher refresher = (Refresher) this.target;
                // send may suspend. Its COROUTINE_SUSPENDED marker is passed back up so the caller
                // suspends too; otherwise the collector returns Unit.
                Object result = refresher.channel.send(event, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
