/*
 * Wraps the adapter for one exact class C so that subclasses can work on the o_2 tree around each
 * conversion. Writing turns the value into a tree, calls beforeWrite, then writes that tree.
 * Reading reads a tree, converts it, then calls afterRead with both the tree and the value. create
 * supplies this wrapper only for the class given to the constructor.
 */
package im.crisp.client.internal.serialization;

import id.a0_2;
import id.b0_2;
import id.i_2;
import id.o_2;

/**
 * JSON adapter for generating hooked type adapters.
 *
 * @param <C> The final type to parse.
 */
public abstract class HookedTypeAdapterFactory<C> implements b0_2 {

  private final Class<C> type;

  public HookedTypeAdapterFactory(Class<C> type) {
    this.type = type;
  }

  @Override
  public final <T> a0_2<T> create(i_2 gson, pd.a_2<T> type) {
    // The raw type is compared with ==, so subclasses of C get null and fall through to other
    // factories.
    if (type.getRawType() == this.type) {
      return (a0_2<T>) createAdapter(gson, (pd.a_2<C>) type);
    }
    return null;
  }

  public abstract void beforeWrite(C value, o_2 jsonTree);

  public abstract void afterRead(o_2 jsonTree, C value);

  private a0_2<C> createAdapter(final i_2 gson, final pd.a_2<C> type) {
    final a0_2<C> delegate = gson.g(this, type);
    final a0_2<o_2> elementAdapter = gson.e(o_2.class);

    return new a0_2<C>() {
      @Override
      public void write(qd.b_2 out, C value) {
        o_2 tree = delegate.toJsonTree(value);
        // The tree is written only after beforeWrite returns, so changes the hook makes to it
        // reach the output.
        beforeWrite(value, tree);
        elementAdapter.write(out, tree);
      }

      @Override
      public C read(qd.a_2 in) {
        o_2 tree = elementAdapter.read(in);
        C value = delegate.fromJsonTree(tree);
        // afterRead runs after the value is built, so it can fill in the value from fields of the
        // tree.
        afterRead(tree, value);
        return value;
      }
    };
  }

}
