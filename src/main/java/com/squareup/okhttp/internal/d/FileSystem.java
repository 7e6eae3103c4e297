package com.squareup.okhttp.internal.d;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Sink;
import okio.Source;

/** Access to read and write files on a hierarchical data store. */
public interface FileSystem {
  /** Reads from {@code file}. */
  Source source(File file) throws FileNotFoundException;
  /**
   * Callers need only handle FileNotFoundException here, while c, f, exists and rename may throw
   * any IOException.
   */
  Sink b(File file) throws FileNotFoundException;
  void c(File file) throws IOException;
  /** Returns true if {@code file} exists on the file system. */
  boolean exists(File file) throws IOException;
  /** Renames {@code from} to {@code to}. */
  void rename(File from, File to) throws IOException;
  void f(File file) throws IOException;
  Sink g(File file) throws FileNotFoundException;
  /** Returns the number of bytes stored in {@code file}. */
  long size(File file);
}
