/*
 * Supplies the serializer selected by kind when invoked, for use as a lazy initializer.
 */
package app.parking3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;
import app.result.Currency;

public final class CurrencyEntriesProvider
  implements
  Function0 {
 public final int kind;

 @Override
 public final Object invoke() {
  // Kind 0 builds an enum serializer over every Currency constant; any other kind returns
  // Unit.INSTANCE.
  switch(kind) {
   case 0 : return EnumsKt.createSimpleEnumSerializer("com.dalnenia.shkmalls.share.data.reward.Currency",
                           Currency.values());
   default: return Unit.INSTANCE;
  }
 }

 public CurrencyEntriesProvider(int kind) {
  super();
  this.kind = kind;
 }
}
