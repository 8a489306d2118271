package com.quanovan.domain;

public final class R {

  private R() {
  };

}
