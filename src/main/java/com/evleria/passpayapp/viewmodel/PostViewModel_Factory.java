/*
 * Supplies PostViewModel objects through Dagger: create() or the constructor stores the repository
 * provider, and each get() resolves a PostRepository at that moment and passes it to newInstance,
 * which calls the constructor.
 */
package com.evleria.passpayapp.viewmodel;

import com.evleria.passpayapp.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new PostViewModel on each get() call.
 */
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  /**
   * Read only inside get(), so a new view model receives whatever the provider returns at that
   * call.
   */
  private final Provider<PostRepository> postRepositoryProvider;

  public PostViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public PostViewModel get() {
    return newInstance(postRepositoryProvider.get());
  }

  public static PostViewModel_Factory create(Provider<PostRepository> postRepositoryProvider) {
    return new PostViewModel_Factory(postRepositoryProvider);
  }

  public static PostViewModel newInstance(PostRepository postRepository) {
    return new PostViewModel(postRepository);
  }
}
