package dagger.hilt.b;

import dagger.hilt.DefineComponent;

import javax.inject.Singleton;

/**
 * Application level component
 */
@Singleton
@DefineComponent
public interface SingletonComponent {}
