/*
 * Registers two monster entity types under the mod's ID through a deferred register, then supplies
 * each type's attributes when Forge fires the attribute-creation event on the mod bus. The
 * register's entries only exist once the register is attached to the mod event bus, and
 * registerAttributes calls get() on them, so it relies on registration having finished first.
 */
package net.mcreator.apostalbezdespavna.mobs;

import net.mcreator.apostalbezdespavna.apostalbezdespavna;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, apostalbezdespavna.MODID);
	/**
	 * The supplier lambda delays building the type until the registry runs it, and the same id
	 * string is passed to both register and the builder.
	 */
	public static final RegistryObject<EntityType<FakeApostle>> FAKEAPOSTLE = REGISTRY.register("fakeapostle", () -> EntityType.Builder.<FakeApostle>m_20704_(FakeApostle::new, MobCategory.MONSTER)
			.m_20699_(0.8f, 1.8f).m_20719_().m_20702_(800).m_20717_(1)
			.m_20712_("fakeapostle"));
	public static final RegistryObject<EntityType<CircleDamned>> CIRCLEDAMNED = REGISTRY.register("circledamned",
			() -> EntityType.Builder.<CircleDamned>m_20704_(CircleDamned::new, MobCategory.MONSTER).m_20699_(0.8f, 1.8f).m_20719_().m_20702_(800).m_20717_(1)
					.m_20712_("circledamned"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each entity type registered above is paired here with the attributes built from its
		// class's createAttributes.
		event.put(FAKEAPOSTLE.get(), FakeApostle.createAttributes().m_22265_());
		event.put(CIRCLEDAMNED.get(), CircleDamned.createAttributes().m_22265_());
	}
}
