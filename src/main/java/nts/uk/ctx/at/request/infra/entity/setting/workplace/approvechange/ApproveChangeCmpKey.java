/*
 * Embedded primary key of the company table, holding the company ID alone, with the field-based
 * equality JPA uses to match keys.
 */
package nts.uk.ctx.at.request.infra.entity.setting.workplace.approvechange;

import java.io.Serializable;

import javax.persistence.*;

import lombok.*;

@Embeddable
@Getter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class ApproveChangeCmpKey implements Serializable {

	@Column(name = "CID")
	private String cid;
}
