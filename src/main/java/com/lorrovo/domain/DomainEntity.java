/*
 * Shared contract: serializable entities exposing a possibly null Long id.
 */
package com.lorrovo.domain;

import java.io.Serializable;

public interface DomainEntity extends Serializable {

	public Long getId();

}
