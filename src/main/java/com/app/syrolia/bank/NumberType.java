/*
 * Lists the two number kinds, CARD and SHEBA; @Keep preserves the enum's names.
 */
package com.app.syrolia.bank;

import androidx.annotation.Keep;

@Keep
public enum NumberType {

  CARD,
  SHEBA
}
