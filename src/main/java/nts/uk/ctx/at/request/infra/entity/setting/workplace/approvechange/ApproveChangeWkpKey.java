/*
 * Composite embedded key of the workplace table, company ID plus workplace ID, so the same
 * workplace ID can have separate rows under different companies.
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
public class ApproveChangeWkpKey implements Serializable {

	@Column(name = "CID")
	private String cid;

	@Column(name = "WKP_ID")
	private String wkpId;
}
