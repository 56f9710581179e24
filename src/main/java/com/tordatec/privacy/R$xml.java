/*
 * Gives four XML resource names fixed int identifiers, written in decimal, for lookup by field
 * name.
 */
package com.tordatec.privacy;

public final class R$xml {
  public static final int bd_file_paths = 2131951616;
  public static final int gdt_file_path = 2131951618;
  public static final int network_security_config = 2131951619;
  public static final int zzmfilepaths = 2131951621;
}
